/*
 * Gesture callbacks for a sticker's touch listener; double taps are left unconsumed by returning
 * false, and every other gesture keeps the default handling.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {
	final StickerTouchListener touchListener;

	StickerGestureListener(StickerTouchListener listener) {
		this.touchListener = listener;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		return false;
	}
}
