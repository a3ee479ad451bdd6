/*
 * Shows a short toast with the numeric error code when a native ad fails to load.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class NativeAdFailedListener extends AdListener {
   final ImageDisplayScreen1 screen;

   NativeAdFailedListener(ImageDisplayScreen1 screen) {
      this.screen = screen;
   }

   public void onAdFailedToLoad(int errorCode) {
      Toast.makeText(this.screen, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
   }
}
