package com.lib.savedimage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values the start screen stores for the other screens: screen size and density, the app name and
 * the ads address.
 */
public class Globals {
    public static boolean savedImageMode;
    public static int screenWidth, screenHeight;
    public static float density;
    public static String appName;
    /** Where the ads page is served; this machine by default. */
    public static String adsUrl = "http://localhost:8080/";

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
