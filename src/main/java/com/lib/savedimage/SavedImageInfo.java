package com.lib.savedimage;

/**
 * The name, without ".png", that the save tasks give the file they write.
 */
public class SavedImageInfo {
    public static String fileName;
}
