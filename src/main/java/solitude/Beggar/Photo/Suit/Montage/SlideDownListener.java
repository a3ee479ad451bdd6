package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;
import android.view.animation.Animation;

/**
 * Once the tool bar has slid down it is gone, and the bar that brings it back shows.
 */
class SlideDownListener implements Animation.AnimationListener {
	final EraserActivity activity;

	SlideDownListener(EraserActivity activity) {
		this.activity = activity;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		activity.upButtonsLayout.setVisibility(View.GONE);
		activity.downUpLayout.setVisibility(View.VISIBLE);
	}

	public void onAnimationRepeat(Animation animation) {
	}
}
