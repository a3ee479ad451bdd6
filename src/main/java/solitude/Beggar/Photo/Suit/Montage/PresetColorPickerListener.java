package solitude.Beggar.Photo.Suit.Montage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The colour picker of the background grid: the picked colour becomes the text background.
 */
class PresetColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final TextStickerAct activity;

	PresetColorPickerListener(TextStickerAct activity) {
		this.activity = activity;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.stickerColor = color;
		activity.textEditor.setBackgroundColor(color);
	}
}
