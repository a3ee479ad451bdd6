/*
 * Reports a failed native ad load on the share activity as a short toast that carries the error
 * code.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class NativeAdListener extends AdListener {
	final Activity_SharePic activity;

	NativeAdListener(Activity_SharePic act) {
		activity = act;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Toast.makeText(activity, "Failed to load native ad: "
				+ errorCode, Toast.LENGTH_SHORT).show();
	}
}
