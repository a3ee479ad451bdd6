/*
 * Draws a bitmap scaled to fit the view and centred, dims everything outside a crop rectangle and
 * outlines that rectangle. The image and crop rectangles are in view pixels; fitImage recomputes
 * image whenever the bitmap or the view size changes and resets crop to the whole picture. Touches
 * are clamped into image, so crop stays within it. getCroppedBitmap maps crop back to bitmap
 * pixels with the inverse of the fit scale.
 */
package com.theartofdev.edmodo.cropper.sample;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted to the view and a crop area over it, which starts as the whole picture. A
 * drag sets the area from where the finger went down to where it is, inside the picture.
 */
public class CropAreaView extends View {
    private Bitmap bitmap;
    /**
     * Where the bitmap is drawn, in view pixels.
     */
    private final RectF image = new RectF();
    /**
     * The selection, in view pixels, kept inside image.
     */
    private final RectF crop = new RectF();
    /**
     * The corner where the current drag began.
     */
    private float startX, startY;
    private final Paint shade = new Paint();
    private final Paint frame = new Paint();

    public CropAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Translucent black for the dimmed border.
        shade.setColor(0x99000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fitImage();
    }

    private void fitImage() {
        // Before the first layout the view has no size, so fitting waits; onSizeChanged calls this
        // again once it has one.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller ratio makes the whole picture fit. Example: a 1000x500 bitmap in a 500x500
        // view gives min(0.5, 1) = 0.5, so it is drawn 500x250 with top (500 - 250) / 2 = 125.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float left = (getWidth() - bitmap.getWidth() * scale) / 2;
        float top = (getHeight() - bitmap.getHeight() * scale) / 2;
        image.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        // Any earlier selection is dropped when the picture is refitted.
        crop.set(image);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamping before either branch keeps both the start corner and the moving corner on the
        // picture.
        float x = Math.max(image.left, Math.min(image.right, event.getX()));
        float y = Math.max(image.top, Math.min(image.bottom, event.getY()));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = x;
            startY = y;
        } else {
            // min and max let the drag go in any direction and still give left <= right and top <=
            // bottom.
            crop.set(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y));
            invalidate();
        }
        // Claims every event so that move events keep arriving after the down event.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, image, null);
        // Four bands around crop: the ones above and below span the full picture width, the side
        // ones only crop's height, so none overlap.
        canvas.drawRect(image.left, image.top, image.right, crop.top, shade);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, shade);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, shade);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, shade);
        canvas.drawRect(crop, frame);
    }

    /** The part of the bitmap under the crop area, at least one pixel each way. */
    public Bitmap getCroppedBitmap() {
        // Bitmap pixels per view pixel. In the example above, 1000 / 500 = 2, so a crop from view
        // x 225 to 325 (image.left 0) becomes bitmap x 450 to 650.
        float scale = bitmap.getWidth() / image.width();
        int left = Math.round((crop.left - image.left) * scale);
        int top = Math.round((crop.top - image.top) * scale);
        // right and bottom are capped at the bitmap's size against rounding, the origin at one
        // pixel inside it, and width and height are at least 1, so a zero-size drag still yields a
        // 1x1 bitmap.
        int right = Math.min(bitmap.getWidth(), Math.round((crop.right - image.left) * scale));
        int bottom = Math.min(bitmap.getHeight(), Math.round((crop.bottom - image.top) * scale));
        return Bitmap.createBitmap(bitmap, Math.min(left, bitmap.getWidth() - 1), Math.min(top, bitmap.getHeight() - 1),
                Math.max(1, right - left), Math.max(1, bottom - top));
    }
}
