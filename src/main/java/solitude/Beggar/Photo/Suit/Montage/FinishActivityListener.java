/*
 * Dialog button handler that closes the picking screen by finishing its activity; any exception
 * thrown while finishing is caught and dropped, so the click never propagates an error.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
    final PhotoPickScreen screen;

    FinishActivityListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            this.screen.finish();
        } catch (Exception e) {
        }
    }
}
