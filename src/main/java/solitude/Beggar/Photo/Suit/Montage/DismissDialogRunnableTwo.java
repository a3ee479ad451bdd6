package solitude.Beggar.Photo.Suit.Montage;

import android.app.ProgressDialog;

class DismissDialogRunnableTwo implements Runnable {
    final EraserActivity activity;
    final ProgressDialog dialog;

    DismissDialogRunnableTwo(EraserActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Same sequence as DismissDialogRunnable, but the posted work calls applyChanges; the 500 ms
     * sleep gives it time to run before dismissal.
     */
    public void run() {
        try {
            this.activity.runOnUiThread(new ViewRefreshRunnableTwo(this));
            Thread.sleep(500L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.dialog.dismiss();
    }
}
