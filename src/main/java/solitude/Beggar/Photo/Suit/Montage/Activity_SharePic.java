/*
 * Shows the PNG at SavedImageConfig.imagePath, has it passed to the media scanner, and sends it
 * through the system share chooser as a file URI. A native ad is requested when the screen is
 * created; AdLoadedListener and NativeAdListener receive the outcome. populateNativeAdView fills
 * an ad view and is also used by ImageDisplayScreen1. Any ad held in nativeAd is destroyed with
 * the screen.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lib.savedimage.SavedImageConfig;

import java.io.File;

/**
 * Shows the picture at SavedImageConfig.imagePath and shares it; a native ad goes below it.
 */
public class Activity_SharePic extends Activity implements View.OnClickListener {
	/** The pictures' folder under external storage; the app's own folder goes inside it. */
	public static String folder = "/DCIM/";
	/**
	 * Package-visible; nothing in this class assigns it, and onDestroy destroys it when set.
	 */
	UnifiedNativeAd nativeAd;
	private File picture;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_pic);
		// The opening screen must set the path before this screen starts.
		picture = new File(SavedImageConfig.imagePath);
		((ImageView) findViewById(R.id.picture)).setImageBitmap(BitmapFactory.decodeFile(picture.getPath()));
		findViewById(R.id.share_button).setOnClickListener(this);
		// Created only for what its constructor does with the picture and its PNG MIME type; the
		// object is not kept.
		new MediaScanClient(this, this, picture, "image/png");
		// The ad unit ID comes from the ads_native string resource.
		new AdLoader.Builder(this, getString(R.string.ads_native))
				.forUnifiedNativeAd(new AdLoadedListener(this))
				.withAdListener(new NativeAdListener(this))
				.build().loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onClick(View v) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/png");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture));
		startActivity(Intent.createChooser(share, "Share Image"));
	}

	/** Puts the ad's texts into the ad view and hands the ad to it. */
	static void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
		((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
		((TextView) adView.findViewById(R.id.ad_body)).setText(ad.getBody());
		((Button) adView.findViewById(R.id.ad_call_to_action)).setText(ad.getCallToAction());
		adView.setNativeAd(ad);
	}

	@Override
	protected void onDestroy() {
		// nativeAd stays null when no ad was stored, so only a stored ad is destroyed.
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		super.onDestroy();
	}
}
