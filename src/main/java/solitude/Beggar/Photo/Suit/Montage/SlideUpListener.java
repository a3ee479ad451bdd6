package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;
import android.view.animation.Animation;

/**
 * Once the tool bar has slid up, the bar that brings it back is hidden.
 */
class SlideUpListener implements Animation.AnimationListener {
	final EraserActivity activity;

	SlideUpListener(EraserActivity activity) {
		this.activity = activity;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		activity.downUpLayout.setVisibility(View.GONE);
	}

	public void onAnimationRepeat(Animation animation) {
	}
}
