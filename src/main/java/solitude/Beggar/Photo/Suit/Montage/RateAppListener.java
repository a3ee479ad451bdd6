package solitude.Beggar.Photo.Suit.Montage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppListener implements View.OnClickListener {
    final PhotoPickScreen screen;

    RateAppListener(PhotoPickScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.screen.getPackageName()));
            try {
                this.screen.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Other exceptions are dropped silently.
                Toast.makeText(this.screen, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
        }
    }
}
