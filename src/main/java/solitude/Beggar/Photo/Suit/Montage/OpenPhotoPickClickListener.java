/*
 * Opens PhotoPickScreen and closes this activity on click.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class OpenPhotoPickClickListener implements View.OnClickListener {
   final A1_Exit_Ads activity;

   OpenPhotoPickClickListener(A1_Exit_Ads activity) {
      this.activity = activity;
   }

   @SuppressLint({"InlinedApi"})
   public void onClick(View view) {
      Intent intent = new Intent(this.activity, PhotoPickScreen.class);
      // setFlags replaces any existing flags, and addFlags then adds CLEAR_TOP on top.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.activity.startActivity(intent);
      // Finishing after the start call removes this screen from the back stack.
      this.activity.finish();
   }
}
