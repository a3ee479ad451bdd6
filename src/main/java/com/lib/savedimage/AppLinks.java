package com.lib.savedimage;

public class AppLinks {
    /** A store search for more photo apps. */
    public static String storeUrl = "market://search?q=photo+montage";
}
