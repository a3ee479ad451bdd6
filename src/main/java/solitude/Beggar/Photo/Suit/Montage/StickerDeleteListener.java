/*
 * Delete button handler for an unlocked sticker: it refreshes the parent reference, clicks that
 * parent layout, then removes the sticker frame from it.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;
import android.widget.RelativeLayout;

class StickerDeleteListener implements View.OnClickListener {
	final StickerView sticker;

	StickerDeleteListener(StickerView view) {
		this.sticker = view;
	}

	@Override
	public void onClick(View v) {
		if (!sticker.locked) {
			sticker.parentLayout = (RelativeLayout) sticker.getParent();
			sticker.parentLayout.performClick();
			sticker.parentLayout.removeView(sticker.frame);
		}
	}
}
