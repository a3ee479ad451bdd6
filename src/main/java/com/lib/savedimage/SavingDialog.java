package com.lib.savedimage;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The dialog shown while a picture is written; it can't be cancelled.
 */
public class SavingDialog extends ProgressDialog {
    public SavingDialog(Context context) {
        super(context);
        setCancelable(false);
    }
}
