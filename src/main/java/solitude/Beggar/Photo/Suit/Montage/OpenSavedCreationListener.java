/*
 * Click handler that opens the saved-creations viewer activity from the picking screen, gated on
 * the storage permission check; exceptions are caught and dropped.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.Intent;
import android.view.View;

import com.lib.savedimage.ViewCreationScreenSaved;

class OpenSavedCreationListener implements View.OnClickListener {
    final PhotoPickScreen screen;

    OpenSavedCreationListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        try {
            if (this.screen.ensureStoragePermission()) {
                // Explicit intent naming the viewer class, so it resolves to that activity by
                // class name.
                Intent intent = new Intent(screen, ViewCreationScreenSaved.class);
                this.screen.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
