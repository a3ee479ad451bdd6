/*
 * Positive-button handler of the save dialog, which processes the bitmap shared on EraserActivity.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.Toast;

class SaveDialogClickListener implements DialogInterface.OnClickListener {
    final EraserActivity activity;

    SaveDialogClickListener(EraserActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            // sharedBitmap is static, so it holds whatever was last stored there for any instance.
            if(EraserActivity.sharedBitmap != null) {

                this.activity.processBitmap(EraserActivity.sharedBitmap);
                dialog.cancel();
            } else {
                // With no bitmap, a toast is shown and the dialog stays open.
                Toast.makeText(this.activity, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }

    }
}
