/*
 * Switches the text sticker screen to its text color panel. It highlights the color tab, dims the
 * other tool buttons, calls TextStickerAct.hideKeyboard on the text editor, hides the other panels
 * and shows the color grid.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class ColorTabListener implements View.OnClickListener{


		final TextStickerAct activity;
		
		ColorTabListener(TextStickerAct act) {
			activity = act;
		}
		@Override
		public void onClick(View v) {
			
			activity.keyboardButton
					.setBackgroundResource(R.drawable.font_no_used);
			activity.fontButton
					.setBackgroundResource(R.drawable.font_no_used);
			activity.textColorButton
					.setBackgroundResource(R.color.textcolor);
			activity.bgColorButton
					.setBackgroundResource(R.drawable.font_no_used);
			activity.alignButton
					.setBackgroundResource(R.drawable.font_no_used);
			activity.doneButton
					.setBackgroundResource(R.drawable.font_no_used);
			
			TextStickerAct.hideKeyboard(activity, activity.textEditor);
			activity.fontGrid
							.setVisibility(View.GONE);
					activity.colorGrid
							.setVisibility(View.VISIBLE);
					activity.bgColorGrid.setVisibility(View.GONE);
					activity.textOptionsLayout
							.setVisibility(View.GONE);
					// A new SwatchAdapter is built on each tap with the activity itself as its
					// OptionListener, so picked colors arrive in the activity's onColorSelected.
					activity.textColorAdapter = new SwatchAdapter(
							activity, R.layout.item_4, ColorPalette.colors, activity);

					activity.colorGrid
							.setAdapter(activity.textColorAdapter);
			
			
		}
	}
