/*
 * Takes each newly loaded native ad, keeps it on the share activity so the next load can destroy
 * it, and shows it in the activity's placeholder frame. The ad view is inflated anew, filled by
 * the activity's populateNativeAdView, and then put in the frame.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class AdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final Activity_SharePic activity;

    AdLoadedListener(Activity_SharePic act) {
       activity = act;
    }
    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Destroy the previously loaded ad before replacing it.
        if (activity.nativeAd != null) {
        	activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
        FrameLayout frameLayout =
                (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_325, null);
        activity.populateNativeAdView(ad, adView);
        // Clearing the frame first leaves the new ad view as its only child.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
