/*
 * Shows a loaded native ad in the screen's ad placeholder. It keeps only the newest ad, destroying
 * the old one before the new one is stored on the screen.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
   final ImageDisplayScreen1 screen;

   NativeAdLoadedListener(ImageDisplayScreen1 screen) {
      this.screen = screen;
   }

   @SuppressLint({"InflateParams"})
   public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
      if(this.screen.nativeAd != null) {
         this.screen.nativeAd.destroy();
      }

      this.screen.nativeAd = ad;
      FrameLayout placeholder = (FrameLayout)this.screen.findViewById(R.id.fl_adplaceholder);
      // Inflated without a parent, then populated with the ad's content before it is attached.
      UnifiedNativeAdView adView = (UnifiedNativeAdView)this.screen.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
      this.screen.populateAdView(ad, adView);
      // Clearing first leaves exactly one ad view in the placeholder.
      placeholder.removeAllViews();
      placeholder.addView(adView);
   }
}
