package solitude.Beggar.Photo.Suit.Montage;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

/**
 * The colour picker of the text-colour grid: the picked colour becomes the text colour.
 */
class CustomBgColorListener implements i {
	final TextStickerAct activity;

	CustomBgColorListener(TextStickerAct activity) {
		this.activity = activity;
	}

	public void a(a dialog) {
	}

	public void a(a dialog, int color) {
		activity.textEditor.setTextColor(color);
	}
}
