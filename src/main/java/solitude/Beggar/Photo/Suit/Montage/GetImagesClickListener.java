/*
 * Click handler that starts image picking on the screen, but only after the screen confirms
 * storage permission; exceptions from either step are caught and dropped.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class GetImagesClickListener implements View.OnClickListener {
    final PhotoPickScreen screen;

    GetImagesClickListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        try {
            if (this.screen.ensureStoragePermission())
                this.screen.getImages(view);
        } catch (Exception e) {
        }
    }
}
