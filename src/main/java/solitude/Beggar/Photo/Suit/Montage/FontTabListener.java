/*
 * Switches the text sticker screen to its font panel. It highlights the font tab, dims the other
 * tool buttons, calls TextStickerAct.hideKeyboard on the text editor, hides the color panels and
 * shows the font grid.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class FontTabListener implements View.OnClickListener {
	final TextStickerAct activity;

	FontTabListener(TextStickerAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.keyboardButton
				.setBackgroundResource(R.drawable.font_no_used);
		activity.fontButton
				.setBackgroundResource(R.color.textcolor);
		activity.textColorButton
				.setBackgroundResource(R.drawable.font_no_used);
		activity.bgColorButton
				.setBackgroundResource(R.drawable.font_no_used);
		activity.alignButton
				.setBackgroundResource(R.drawable.font_no_used);
		activity.doneButton
				.setBackgroundResource(R.drawable.font_no_used);
		TextStickerAct.hideKeyboard(activity, activity.textEditor);
		activity.fontGrid.setVisibility(View.VISIBLE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.bgColorGrid.setVisibility(View.GONE);
		activity.textOptionsLayout.setVisibility(View.GONE);
		// The adapter is rebuilt on every tap from activity.fontFiles, with the activity as
		// listener so a chosen font reaches its onFontSelected.
		activity.fontAdapter = new FontAdapter(activity,
				R.layout.item_2, activity.fontFiles, activity);
		activity.fontGrid.setAdapter(activity.fontAdapter);
	}
}
