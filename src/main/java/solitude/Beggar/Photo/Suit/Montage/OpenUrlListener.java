/*
 * Click handler that opens the store link held in AppLinks through an ACTION_VIEW intent, so
 * whichever installed app handles that URI shows it.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lib.savedimage.AppLinks;

class OpenUrlListener implements View.OnClickListener {
    final PhotoPickScreen screen;

    OpenUrlListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.storeUrl));
            try {
                // Only this launch failure produces a toast; every other exception, including one
                // from building the URI, reaches the outer catch and is dropped.
                this.screen.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can handle the link.
                Toast.makeText(this.screen, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }
}
