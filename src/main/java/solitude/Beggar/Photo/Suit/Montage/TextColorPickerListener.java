package solitude.Beggar.Photo.Suit.Montage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The colour picker of the text-colour grid: the picked colour becomes the text colour.
 */
class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final TextStickerAct activity;

	TextColorPickerListener(TextStickerAct activity) {
		this.activity = activity;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textEditor.setTextColor(color);
	}
}
