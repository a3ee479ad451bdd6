/*
 * Shows the picture at SavedImageConfig.imagePath in the share layout with its delete button made
 * visible, and hands delete and share to listener classes that hold this activity. A native ad is
 * requested when the screen is created; populateAdView fills the ad view through Activity_SharePic
 * and registers video callbacks. Any ad held in nativeAd is destroyed with the screen.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lib.savedimage.SavedImageConfig;

/**
 * One saved picture, from SavedImageConfig.imagePath, with delete and share; a native ad goes
 * below it.
 */
public class ImageDisplayScreen1 extends Activity {
	UnifiedNativeAd nativeAd;
	AlertDialog.Builder alertDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_pic);
		((ImageView) findViewById(R.id.picture)).setImageBitmap(BitmapFactory.decodeFile(SavedImageConfig.imagePath));
		View delete = findViewById(R.id.delete_button);
		// The delete button is made visible here, in the layout this screen shares with
		// Activity_SharePic.
		delete.setVisibility(View.VISIBLE);
		delete.setOnClickListener(new DeleteClickListener(this));
		findViewById(R.id.share_button).setOnClickListener(new SharePicClickListener(this));
		new AdLoader.Builder(this, getString(R.string.ads_native))
				.forUnifiedNativeAd(new NativeAdLoadedListener(this))
				.withAdListener(new NativeAdFailedListener(this))
				.build().loadAd(new AdRequest.Builder().build());
	}

	void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
		Activity_SharePic.populateNativeAdView(ad, adView);
		// Video events of the ad go to VideoLifecycleListener.
		ad.getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
	}

	@Override
	protected void onDestroy() {
		// Only an ad that was stored in nativeAd is destroyed.
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		super.onDestroy();
	}
}
