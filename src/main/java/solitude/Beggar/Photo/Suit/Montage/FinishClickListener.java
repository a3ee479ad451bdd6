/*
 * Closes the A1_Exit_Ads activity when its view is clicked.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
   final A1_Exit_Ads activity;

   FinishClickListener(A1_Exit_Ads activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.finish();
   }
}
