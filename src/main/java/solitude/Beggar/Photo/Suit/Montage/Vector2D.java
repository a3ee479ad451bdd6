package solitude.Beggar.Photo.Suit.Montage;

import android.graphics.PointF;

/**
 * A PointF with in-place normalisation and a signed angle helper.
 */
public class Vector2D extends PointF {
    public void normalize() {
        // A zero-length vector gives 0/0, so x and y become NaN.
        float length = (float) Math.sqrt((this.x * this.x) + (this.y * this.y));
        this.x /= length;
        this.y /= length;
    }

    public static float angleBetween(Vector2D vecA, Vector2D vecB) {
        // Both arguments are normalised in place, so the callers' vectors are changed.
        vecA.normalize();
        vecB.normalize();
        // The result lies between -360 and 360. For example, A = (1,0) and B = (0,1) give 90.
        return (float) Math.toDegrees(Math.atan2(vecB.y, vecB.x) - Math.atan2(vecA.y, vecA.x));
    }
}
