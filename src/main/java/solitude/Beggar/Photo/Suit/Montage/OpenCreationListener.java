/*
 * Click handler that opens the creation viewer activity from the picking screen once the storage
 * permission check succeeds.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.Intent;
import android.view.View;

import com.lib.savedimage.ViewCreationScreen;

class OpenCreationListener implements View.OnClickListener {
    final PhotoPickScreen screen;

    OpenCreationListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        try {
            // When the check returns false this click starts nothing, and any exception is caught
            // and dropped.
            if (this.screen.ensureStoragePermission()) {
                Intent intent = new Intent(this.screen, ViewCreationScreen.class);
                this.screen.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
