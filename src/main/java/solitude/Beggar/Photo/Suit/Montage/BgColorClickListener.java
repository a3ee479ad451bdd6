package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

/**
 * Background tab: highlights only its own button, hides the keyboard and shows the background
 * swatches with the opacity bar.
 */
class BgColorClickListener implements View.OnClickListener {
	final TextStickerAct activity;

	BgColorClickListener(TextStickerAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
		activity.fontButton.setBackgroundResource(R.drawable.font_no_used);
		activity.textColorButton.setBackgroundResource(R.drawable.font_no_used);
		activity.bgColorButton.setBackgroundResource(R.color.textcolor);
		activity.alignButton.setBackgroundResource(R.drawable.font_no_used);
		activity.doneButton.setBackgroundResource(R.drawable.font_no_used);
		TextStickerAct.hideKeyboard(activity, activity.textEditor);
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.bgColorGrid.setVisibility(View.VISIBLE);
		activity.textOptionsLayout.setVisibility(View.VISIBLE);
		// Chosen swatches come back to the activity through onPresetSelected.
		activity.bgColorAdapter = new ColorSwatchAdapter(activity, R.layout.item_5, ColorPalette.colors, activity);
		activity.bgColorGrid.setAdapter(activity.bgColorAdapter);
	}
}
