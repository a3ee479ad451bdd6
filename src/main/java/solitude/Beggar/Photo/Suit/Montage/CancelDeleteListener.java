/*
 * Handler for the No button of the delete dialog: cancels the dialog and leaves the saved image in
 * place.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
   final DeleteClickListener listener;

   CancelDeleteListener(DeleteClickListener listener) {
      this.listener = listener;
   }

   public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
