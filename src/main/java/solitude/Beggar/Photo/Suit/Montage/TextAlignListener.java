/*
 * Handles the alignment tab of the text sticker screen. It highlights that tab, dims the other
 * tool buttons and moves the text editor's alignment one step through the cycle center, left,
 * right, keeping the button icon in step.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.Gravity;
import android.view.View;

class TextAlignListener implements View.OnClickListener {
	final TextStickerAct activity;
	
	TextAlignListener(TextStickerAct act) {
		activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.keyboardButton
				.setBackgroundResource(R.drawable.font_no_used);
		activity.fontButton
				.setBackgroundResource(R.drawable.font_no_used);
		activity.textColorButton
				.setBackgroundResource(R.drawable.font_no_used);
		activity.bgColorButton
				.setBackgroundResource(R.drawable.font_no_used);
		activity.alignButton
				.setBackgroundResource(R.color.textcolor);
		activity.doneButton
				.setBackgroundResource(R.drawable.font_no_used);
		// alignIndex holds the alignment just applied (1 center, 2 left, 3 right). Any other
		// value leaves the gravity and icon as they are.
		if (activity.alignIndex == 1) {
			// For example, when alignIndex is 1 a tap stores 2, left-aligns the text and shows the
			// left icon, and the next tap moves on to right.
			activity.alignIndex = 2;
			activity.textEditor.setGravity(Gravity.LEFT);
			activity.alignButton.setImageResource(R.drawable.font_alighn_left);
		}else if (activity.alignIndex == 2) {
			activity.alignIndex = 3;
			activity.textEditor.setGravity(Gravity.RIGHT);
			activity.alignButton.setImageResource(R.drawable.font_alighn_right);
		}else if (activity.alignIndex == 3) {
			activity.alignIndex = 1;
			activity.textEditor.setGravity(Gravity.CENTER);
			activity.alignButton.setImageResource(R.drawable.font_alighn_center);
		}
	}
}
