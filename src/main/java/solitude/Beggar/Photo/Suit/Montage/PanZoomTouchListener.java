/*
 * Lets a user drag, pinch-scale and rotate a view by writing its translation, scale, rotation and
 * pivot properties. Every event first goes to a MultiTouchDetector whose PanZoomGestureListener
 * calls back into applyTransform; single-pointer drags are handled here by tracking one active
 * pointer and are skipped while the detector reports a gesture in progress. The public flags and
 * limits are read on each event.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class PanZoomTouchListener implements View.OnTouchListener {

    public static String shareFolder = Activity_SharePic.folder + EraserActivity.tag;
    public boolean rotationEnabled = true;
    /**
     * Rotation reaches the view only when this is true, and the added delta is nonzero only when
     * rotationEnabled is also true; with the default false, twisting changes nothing.
     */
    public boolean rotationApplied = false;

    public boolean translationEnabled = true;
    public boolean scalingEnabled = true;
    public float minScale = 0.5f;
    public float maxScale = 8f;
    private MultiTouchDetector gestureDetector;
    private PanZoomCallback callback = null;
    private float lastX;
    private float lastY;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public PanZoomTouchListener() {
        gestureDetector = new MultiTouchDetector(new PanZoomGestureListener(this));
    }

    /**
     * Folds an angle by a single 360 step, e.g. 200 becomes -160 and -190 becomes 170; inputs must
     * be within one turn of that range.
     */
    private static float normalizeAngle(float angle) {
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    @SuppressLint("NewApi")
    private static void translateView(View view, float dx, float dy) {
        float[] vector = new float[]{dx, dy};
        view.getMatrix().mapVectors(vector);
        view.setTranslationX(view.getTranslationX() + vector[0]);
        view.setTranslationY(view.getTranslationY() + vector[1]);
    }

    @SuppressLint("NewApi")
    private static void setPivot(View view, float pivotX, float pivotY) {
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            float[] coord = {0, 0};
            view.getMatrix().mapPoints(coord);//normal
            float xNormal = coord[0];
            float yNormal = coord[1];//normal

            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            float[] coord2 = {0, 0};
            view.getMatrix().mapPoints(coord2);// new
            float xNew = coord2[0];
            float yNew = coord2[1];//new
            float x = xNew - xNormal;
            float y = yNew - yNormal;

            view.setTranslationX(view.getTranslationX() - x);
            view.setTranslationY(view.getTranslationY() - y);
        }
    }

    @SuppressLint("NewApi")
    final void applyTransform(View view, TransformInfo transformInfo) {
        setPivot(view, transformInfo.pivotX, transformInfo.pivotY);
        translateView(view, transformInfo.translateX, transformInfo.translateY);

        // Clamps the accumulated scale, not the factor: current 6 times factor 2 gives 12, held to
        // maxScale 8.
        float scale = Math.max(transformInfo.minScale,
                Math.min(transformInfo.maxScale, view.getScaleX() * transformInfo.scale));
        view.setScaleX(scale);
        view.setScaleY(scale);

        if (rotationApplied) {
            view.setRotation(normalizeAngle(view.getRotation() + transformInfo.rotation));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(view, event);

        if (!translationEnabled) {
            return true;
        }

        final int action = event.getAction();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (callback != null) {
                    callback.onDragStart(view);
                }
                lastX = event.getX();
                lastY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex != -1) {
                    float currentX = event.getX(pointerIndex);
                    float currentY = event.getY(pointerIndex);
                    // Skipped during a multi-touch gesture, whose focus shift already moves the
                    // view. lastX and lastY stay at the down point, which works because event
                    // coordinates are view-local and the view moves under the finger.
                    if (!gestureDetector.isInProgress()) {
                        translateView(view, currentX - lastX, currentY - lastY);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (callback != null) {
                    callback.onDragEnd(view);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // If the tracked finger lifted, the other of the first two pointers becomes the
                // reference so the drag does not jump.
                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            }
        }
        return true;
    }
}
