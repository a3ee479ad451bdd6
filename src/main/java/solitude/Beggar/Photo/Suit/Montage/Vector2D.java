package solitude.Beggar.Photo.Suit.Montage;

import android.graphics.PointF;

/**
 * A PointF with in-place normalisation and a signed angle helper.
 */
public class Vector2D extends PointF {
    public void normalize() {
        // A zero-length vector gives 0/0, so x and y become NaN.
        float length = (float) Math.sqrt((double) ((this.x * this.x) + (this.y * this.y)));
        this.x /= length;
        this.y /= length;
    }

    public static float angleBetween(Vector2D vecA, Vector2D vecB) {
        // Both arguments are normalised in place, so the callers' vectors are changed.
        vecA.normalize();
        vecB.normalize();
        // 57.29577951308232 is 180/π, which converts radians to degrees. The result lies between
        // -360 and 360. For example, A = (1,0) and B = (0,1) give 90.
        return (float) (57.29577951308232d * (Math.atan2((double) vecB.y, (double) vecB.x) - Math.atan2((double) vecA.y, (double) vecA.x)));
    }
}
