package solitude.Beggar.Photo.Suit.Montage;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows a gesture of the first two fingers. Scale is the fingers' distance now over their
 * distance in the event kept, which is the gesture's first event until onUpdate returns true.
 */
public class MultiTouchDetector {
	private final MultiTouchListener listener;
	private MotionEvent previous, current;
	private boolean inProgress;

	public MultiTouchDetector(MultiTouchListener listener) {
		this.listener = listener;
	}

	public boolean onTouchEvent(View view, MotionEvent event) {
		int action = event.getActionMasked();
		if (!inProgress) {
			if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() >= 2) {
				previous = MotionEvent.obtain(event);
				current = MotionEvent.obtain(event);
				inProgress = listener.onBegin(view, this);
			}
		} else if (action == MotionEvent.ACTION_MOVE) {
			current.recycle();
			current = MotionEvent.obtain(event);
			if (listener.onUpdate(view, this)) {
				previous.recycle();
				previous = MotionEvent.obtain(event);
			}
		} else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL) {
			previous.recycle();
			current.recycle();
			inProgress = false;
		}
		return true;
	}

	public boolean isInProgress() {
		return inProgress;
	}

	public float getFocusX() {
		return (current.getX(0) + current.getX(1)) / 2;
	}

	public float getFocusY() {
		return (current.getY(0) + current.getY(1)) / 2;
	}

	/** From the first finger to the second, now. */
	public Vector2D getVector() {
		Vector2D vector = new Vector2D();
		vector.set(current.getX(1) - current.getX(0), current.getY(1) - current.getY(0));
		return vector;
	}

	public float getScale() {
		return span(current) / span(previous);
	}

	private static float span(MotionEvent event) {
		return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
	}
}
