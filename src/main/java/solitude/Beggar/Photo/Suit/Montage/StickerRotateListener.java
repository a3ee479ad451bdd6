/*
 * Touch handler for a sticker's rotate button that turns the frame about its centre by the angle
 * the finger sweeps around that centre, using coordinates relative to the parent layout.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerRotateListener implements View.OnTouchListener {
	final StickerView sticker;

	StickerRotateListener(StickerView view) {
		this.sticker = view;
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (!sticker.locked) {
			sticker.layoutParams = (RelativeLayout.LayoutParams) sticker.frame.getLayoutParams();
			sticker.parentLayout = (RelativeLayout) sticker.getParent();
			int[] location = new int[2];
			sticker.parentLayout.getLocationOnScreen(location);
			int X = (int) event.getRawX() - location[0];
			int Y = (int) event.getRawY() - location[1];
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					sticker.frame.invalidate();
					sticker.startRotation = sticker.frame.getRotation();
					// Margins plus half the size put the centre in the parent's coordinates,
					// matching X and Y; the y offset is flipped so angles grow counterclockwise,
					// as atan2 expects.
					sticker.centerX = sticker.layoutParams.leftMargin + (sticker.getWidth() / 2);
					sticker.centerY = sticker.layoutParams.topMargin + (sticker.getHeight() / 2);
					sticker.offsetX = X - sticker.centerX;
					sticker.offsetY = sticker.centerY - Y;
					break;
				case MotionEvent.ACTION_UP:
					break;
				case MotionEvent.ACTION_MOVE:
					int newX = this.sticker.centerX;
					int newY = this.sticker.centerY;
					int valueX = X - newX;
					int valueY = newY - Y;
					// Start angle minus current angle, wrapped into 0..360 and added to the
					// rotation at down; e.g. moving from right of the centre (0) to above it (90)
					// gives -90, wrapped to 270, which on screen turns the sticker
					// counterclockwise.
					int result = (int) ((Math.toDegrees(Math.atan2(this.sticker.offsetY, this.sticker.offsetX))) - (Math.toDegrees(Math.atan2(valueY, valueX))));
					result = result < 0 ? result + 360 : result;
					this.sticker.frame.setRotation((result + this.sticker.startRotation) % 360.0f);
					break;
			}
			return true;
		} else {
			return this.sticker.locked;
		}
	}
}
