/*
 * Sets SavedImageConfig.openMode to 1, then opens Activity_SharePic. Any exception is swallowed,
 * so a failed start does nothing visible.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.Intent;
import android.view.View;

import com.lib.savedimage.SavedImageConfig;

class SharePicClickListener implements View.OnClickListener {
    final ImageDisplayScreen1 screen;

    SharePicClickListener(ImageDisplayScreen1 screen) {
        this.screen = screen;
    }

    public void onClick(View view) {
        try {
            SavedImageConfig.openMode = 1;
            Intent intent = new Intent(this.screen, Activity_SharePic.class);
            this.screen.startActivity(intent);
        } catch (Exception e) {
        }

    }
}
