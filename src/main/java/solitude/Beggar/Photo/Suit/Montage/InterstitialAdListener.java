package solitude.Beggar.Photo.Suit.Montage;

import com.google.android.gms.ads.AdListener;

/**
 * Asks for the next full-screen ad once the shown one is closed.
 */
class InterstitialAdListener extends AdListener {
	final TextStickerAct activity;

	InterstitialAdListener(TextStickerAct act) {
		activity = act;
	}

	@Override
	public void onAdClosed() {
		activity.loadAd();
	}
}
