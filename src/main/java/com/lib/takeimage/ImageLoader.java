package com.lib.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageLoader {
    /**
     * Decodes the picture at path, subsampled while it stays at least width x height, then scales it
     * to width x height, keeping its aspect ratio when keepRatio is true. A null config decodes as
     * ARGB_8888. Throws IllegalArgumentException when the file is not a picture.
     */
    public static Bitmap loadBitmap(Context context, int width, int height, boolean keepRatio,
                                    Bitmap.Config config, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("Not a picture: " + path);
        }
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = config != null ? config : Bitmap.Config.ARGB_8888;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            throw new IllegalArgumentException("Not a picture: " + path);
        }
        float scaleX = (float) width / decoded.getWidth();
        float scaleY = (float) height / decoded.getHeight();
        if (keepRatio) {
            scaleX = scaleY = Math.min(scaleX, scaleY);
        }
        return Bitmap.createScaledBitmap(decoded, Math.max(1, Math.round(decoded.getWidth() * scaleX)),
                Math.max(1, Math.round(decoded.getHeight() * scaleY)), true);
    }
}
