// Stand-in for the ad SDK's listener: the app overrides the callbacks it wants.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
