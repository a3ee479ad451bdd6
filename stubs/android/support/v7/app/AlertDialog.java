// Stand-in for the support library's AlertDialog: its Builder is the builder of ab.java.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder extends ab {
        public Builder(Context context) {
            super(context);
        }
    }
}
