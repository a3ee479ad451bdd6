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
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.screen.getPackageName()));
            try {
                this.screen.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Duration 1 is Toast.LENGTH_LONG. Other exceptions are dropped silently.
                Toast.makeText(this.screen, "You don't have Google Play installed", 1).show();
            }
        } catch (Exception e) {
        }
    }
}
