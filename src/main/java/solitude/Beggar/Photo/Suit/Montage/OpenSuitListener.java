/*
 * Click handler that, once the picking screen confirms storage permission, launches the suit
 * activity with an explicit intent; a false check or any exception leaves the screen as it is.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.Intent;
import android.view.View;

class OpenSuitListener implements View.OnClickListener {
    final PhotoPickScreen screen;

    OpenSuitListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        try {
            if (this.screen.ensureStoragePermission()) {
                Intent intent = new Intent(this.screen, SuitAct.class);
                this.screen.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }
}
