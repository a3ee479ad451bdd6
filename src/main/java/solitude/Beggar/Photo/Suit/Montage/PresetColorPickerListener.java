package solitude.Beggar.Photo.Suit.Montage;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

/**
 * The colour picker of the background grid: the picked colour becomes the text background.
 */
class PresetColorPickerListener implements i {
	final TextStickerAct activity;

	PresetColorPickerListener(TextStickerAct activity) {
		this.activity = activity;
	}

	public void a(a dialog) {
	}

	public void a(a dialog, int color) {
		activity.stickerColor = color;
		activity.textEditor.setBackgroundColor(color);
	}
}
