/*
 * Builds the delete confirmation dialog when its view is clicked. The Yes button goes to
 * ConfirmDeleteListener and the No button to CancelDeleteListener.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ImageDisplayScreen1 screen;

    DeleteClickListener(ImageDisplayScreen1 screen) {
        this.screen = screen;
    }

    @SuppressLint({"InflateParams"})
    public void onClick(View view) {
        // The builder is stored on the screen, and each click replaces the previous one.
        this.screen.alertDialog = new AlertDialog.Builder(this.screen);
        this.screen.alertDialog.setMessage("Are you sure want to Delete ?");
        // Cancelable, so back or an outside touch closes the dialog without deleting anything.
        this.screen.alertDialog.setCancelable(true);
        this.screen.alertDialog.setPositiveButton("Yes", new ConfirmDeleteListener(this));
        this.screen.alertDialog.setNegativeButton("No", new CancelDeleteListener(this));
        this.screen.alertDialog.create().show();
    }
}
