package com.lib.savedimage;

import android.graphics.Bitmap;

/**
 * The montage that the suit screen renders and the sticker screen decorates.
 */
public class CreationConstants {
    public static Bitmap theImageBitmap;
}
