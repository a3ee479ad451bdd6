/*
 * Handles the keyboard tab of the text sticker screen. It highlights that tab, dims the other tool
 * buttons and toggles the soft keyboard, leaving the visible panels as they are.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements View.OnClickListener{

	final TextStickerAct activity;
	
	KeyboardToggleListener(TextStickerAct act) {
		activity = act;
	}
	@Override
	public void onClick(View v) {
		
		activity.keyboardButton
		.setBackgroundResource(R.color.textcolor);
activity.fontButton
		.setBackgroundResource(R.drawable.font_no_used);
activity.textColorButton
		.setBackgroundResource(R.drawable.font_no_used);
activity.bgColorButton
		.setBackgroundResource(R.drawable.font_no_used);
activity.alignButton
		.setBackgroundResource(R.drawable.font_no_used);
activity.doneButton
		.setBackgroundResource(R.drawable.font_no_used);
		
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	    // toggleSoftInput shows the keyboard if it is hidden and hides it if it is showing.
	    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
}
