/*
 * View click handler that dismisses the dialog captured at construction, whichever view reported
 * the click, so one instance can serve any button inside that dialog.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final PhotoPickScreen screen;
    private final Dialog dialog;

    DismissDialogListener(PhotoPickScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
