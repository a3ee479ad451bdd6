package solitude.Beggar.Photo.Suit.Montage;

/**
 * One step of a pan, zoom and rotate gesture, as PanZoomTouchListener applies it.
 */
class TransformInfo {
	final PanZoomTouchListener owner;
	float scale, rotation, translateX, translateY, pivotX, pivotY, minScale, maxScale;

	TransformInfo(PanZoomTouchListener owner) {
		this.owner = owner;
	}
}
