package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

/**
 * Hears a two-finger gesture from MultiTouchDetector. onBegin returns whether to follow the
 * gesture; onUpdate returns whether the detector should measure the next update from this event.
 */
public abstract class MultiTouchListener {
	public abstract boolean onBegin(View view, MultiTouchDetector detector);

	public abstract boolean onUpdate(View view, MultiTouchDetector detector);
}
