/*
 * Cancels whichever dialog it is attached to, ignoring which button was pressed, and changes
 * nothing in the activity.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
   final EraserActivity activity;

   CancelDialogClickListener(EraserActivity activity) {
      this.activity = activity;
   }

   public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
