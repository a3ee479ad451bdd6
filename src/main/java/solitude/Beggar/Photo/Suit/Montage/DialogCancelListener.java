/*
 * Dialog button handler that cancels the dialog it belongs to, leaving the screen it was built
 * with untouched.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final PhotoPickScreen screen;

    DialogCancelListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
