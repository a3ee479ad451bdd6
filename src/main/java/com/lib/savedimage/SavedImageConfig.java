package com.lib.savedimage;

/**
 * The image the share and display screens show, and which screen opened the share screen (1 the
 * creations, 2 a save).
 */
public class SavedImageConfig {
    public static String imagePath;
    public static int openMode;
}
