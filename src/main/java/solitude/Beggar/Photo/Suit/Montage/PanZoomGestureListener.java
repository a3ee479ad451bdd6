/*
 * Turns multi-touch detector updates into a TransformInfo and hands it to the owning
 * PanZoomTouchListener to apply. onBegin records the focus point and finger vector; each onUpdate
 * measures scale, rotation and focus movement against them, substituting 1 or 0 for whichever the
 * owner has switched off.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class PanZoomGestureListener extends MultiTouchListener {
	final PanZoomTouchListener owner;
	private Vector2D lastVector = new Vector2D();
	private float lastFocusX;
	private float lastFocusY;

	PanZoomGestureListener(PanZoomTouchListener listener) {
		this.owner = listener;
	}

	@Override
	public boolean onBegin(View view, MultiTouchDetector detector) {
		lastFocusX = detector.getFocusX();
		lastFocusY = detector.getFocusY();
		lastVector.set(detector.getVector());
		return true;
	}

	@Override
	public boolean onUpdate(View view, MultiTouchDetector detector) {
		TransformInfo info = new TransformInfo(owner);
		info.scale = owner.scalingEnabled ? detector.getScale() : 1.0f;
		info.rotation = owner.rotationEnabled ? Vector2D.angleBetween(lastVector, detector.getVector()) : 0.0f;
		info.translateX = owner.translationEnabled ? detector.getFocusX() - lastFocusX : 0.0f;
		info.translateY = owner.translationEnabled ? detector.getFocusY() - lastFocusY : 0.0f;
		// The pivot is the focus point recorded at gesture start, not the current one, and the
		// owner's scale limits travel with each update.
		info.pivotX = lastFocusX;
		info.pivotY = lastFocusY;
		info.minScale = owner.minScale;
		info.maxScale = owner.maxScale;

		owner.applyTransform(view, info);

		return false;
	}


}
