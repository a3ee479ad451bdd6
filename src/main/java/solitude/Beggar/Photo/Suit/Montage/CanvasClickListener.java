package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

/**
 * A tap on the canvas hides the controls of every sticker and the colour row.
 */
class CanvasClickListener implements View.OnClickListener {
	final TextStickerAct activity;

	CanvasClickListener(TextStickerAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		TextStickerAct.clearStickers();
		activity.colorRow.setVisibility(View.GONE);
	}
}
