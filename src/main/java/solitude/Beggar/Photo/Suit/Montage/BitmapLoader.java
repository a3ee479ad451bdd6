package solitude.Beggar.Photo.Suit.Montage;

import android.graphics.Bitmap;

public class BitmapLoader {
	/**
	 * Scales the bitmap to the largest size that fits width x height with its aspect ratio kept.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
				Math.round(bitmap.getHeight() * scale), true);
	}
}
