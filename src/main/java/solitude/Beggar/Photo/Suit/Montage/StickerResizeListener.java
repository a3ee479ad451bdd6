/*
 * Touch handler for a sticker's resize button. On down it records the finger's raw screen position
 * and the frame's size and margins; each move projects the finger's travel onto the frame's
 * rotated axes and resizes symmetrically, shifting the margins by the same amount so the centre
 * stays put.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerResizeListener implements View.OnTouchListener {
	final StickerView sticker;

	StickerResizeListener(StickerView view) {
		this.sticker = view;
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (!sticker.locked) {
			int X = (int) event.getRawX();
			int Y = (int) event.getRawY();

			sticker.layoutParams = (RelativeLayout.LayoutParams) sticker.frame.getLayoutParams();

			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					sticker.frame.invalidate();
					sticker.offsetX = X;
					sticker.offsetY = Y;
					sticker.startWidth = sticker.frame.getWidth();
					sticker.startHeight = sticker.frame.getHeight();
					int[] location = new int[2];
					sticker.frame.getLocationOnScreen(location);

					sticker.startLeftMargin = sticker.layoutParams.leftMargin;
					sticker.startTopMargin = sticker.layoutParams.topMargin;
					break;
				case MotionEvent.ACTION_UP:
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					break;
				case MotionEvent.ACTION_MOVE:
					// Angle of the travel from the down point, wrapped into 0..360; subtracting
					// the frame rotation splits the travel along the frame's own axes. E.g. travel
					// (30, 40) unrotated gives w 30, h 40, so a 200-wide frame becomes 260 with
					// its left margin 30 further left.
					float startRotationAngle = (float) Math.toDegrees(Math.atan2(Y - sticker.offsetY, X - sticker.offsetX));
					startRotationAngle = startRotationAngle < 0 ? startRotationAngle + 360 : startRotationAngle;
					int x = X - sticker.offsetX;
					int y = Y - sticker.offsetY;
					int w = (int) (Math.sqrt(x * x + y * y) * Math.cos(Math.toRadians(startRotationAngle - sticker.frame.getRotation())));
					int h = (int) (Math.sqrt(x * x + y * y) * Math.sin(Math.toRadians(startRotationAngle - sticker.frame.getRotation())));
					int calculatedWith = 2 * w + sticker.startWidth;
					int calculatedHeight = 2 * h + sticker.startHeight;
					// A dimension is applied only above 150, so the frame cannot shrink to 150 or
					// below; the other axis still updates independently.
					if (calculatedWith > 150) {
						sticker.layoutParams.width = calculatedWith;
						sticker.layoutParams.leftMargin = sticker.startLeftMargin - w;
					}
					if (calculatedHeight > 150) {
						sticker.layoutParams.height = calculatedHeight;
						sticker.layoutParams.topMargin = sticker.startTopMargin - h;
					}
					sticker.frame.setLayoutParams(sticker.layoutParams);

					sticker.frame.performLongClick();
					break;
				case MotionEvent.ACTION_POINTER_UP:
					break;
			}
			return true;
		} else {
			return this.sticker.locked;
		}
	}
}
