/*
 * Touch handler on the sticker body. Every touch calls TextStickerAct.clearStickers(), shows this
 * sticker's controls and reports it to the listener as text or image; if unlocked, down brings the
 * frame to the front and stores the finger's offset from the margins, and each move places the
 * frame so that offset is kept.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerTouchListener implements View.OnTouchListener {
	final GestureDetector gestureDetector;
	final StickerView sticker;

	StickerTouchListener(StickerView view) {
		this.sticker = view;
		this.gestureDetector = new GestureDetector(sticker.context, new StickerGestureListener(this));
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		TextStickerAct.clearStickers();
		sticker.showControls();
		if(sticker.type.equalsIgnoreCase("text")){
		sticker.listener.onItemTouched(sticker.image.getId(), false, sticker.label);
		}else{
		sticker.listener.onItemTouched(sticker.image.getId(), true, sticker.label);
		}
		if (!sticker.locked) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					sticker.frame.invalidate();
					this.gestureDetector.onTouchEvent(event);
					sticker.frame.bringToFront();
					sticker.frame.performClick();

					sticker.offsetX = (int) (event.getRawX() - sticker.layoutParams.leftMargin);
					sticker.offsetY = (int) (event.getRawY() - sticker.layoutParams.topMargin);

					break;
				case MotionEvent.ACTION_MOVE:
					int newX = (int) event.getRawX();
					int newY = (int) event.getRawY();
					sticker.parentLayout = (RelativeLayout) sticker.getParent();
					// A new margin is accepted only while at least a third of the frame stays
					// inside the parent; e.g. a 300-wide frame keeps leftMargin above -200 and
					// below parent width minus 100, otherwise that axis keeps its old value.
					if (newX - this.sticker.offsetX > -(sticker.frame.getWidth() * 2 / 3) && newX - this.sticker.offsetX < sticker.parentLayout.getWidth() - sticker.frame.getWidth() / 3)
						this.sticker.layoutParams.leftMargin = newX - this.sticker.offsetX;
					if (newY - this.sticker.offsetY > -(sticker.frame.getHeight() * 2 / 3) && newY - this.sticker.offsetY < sticker.parentLayout.getHeight() - sticker.frame.getHeight() / 3)
						this.sticker.layoutParams.topMargin = newY - this.sticker.offsetY;
					this.sticker.layoutParams.rightMargin = -9999999;
					this.sticker.layoutParams.bottomMargin = -9999999;
					this.sticker.frame.setLayoutParams(this.sticker.layoutParams);
					break;
}
		}
		return true;
	}
}
