/*
 * Flip button handler that mirrors an unlocked sticker's image horizontally by toggling its Y-axis
 * rotation.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

class StickerFlipListener implements View.OnClickListener {
	final StickerView sticker;

	StickerFlipListener(StickerView view) {
		this.sticker = view;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		if (!sticker.locked) {
			final ImageView image = (ImageView) sticker.findViewById(sticker.image.getId());
			// Any rotation other than exactly -180, including 0, becomes -180, so a second tap
			// restores the unflipped image.
			if (image.getRotationY() == -180.0f)
				image.setRotationY(0.0f);
			else
				image.setRotationY(-180.0f);
			image.invalidate();
			sticker.requestLayout();
		}
	}
}
