// Stand-in for the support library's alert dialog builder under the short names the app calls:
// b(message), a(cancelable), a(positive), b(negative), b() to create. It hands on to android.app.AlertDialog.Builder.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class ab {
    private final android.app.AlertDialog.Builder builder;

    public ab(Context context) {
        builder = new android.app.AlertDialog.Builder(context);
    }

    public void b(String message) {
        builder.setMessage(message);
    }

    public void a(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    public void a(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    public void b(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    public android.app.AlertDialog b() {
        return builder.create();
    }
}
