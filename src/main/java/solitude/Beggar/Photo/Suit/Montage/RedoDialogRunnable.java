package solitude.Beggar.Photo.Suit.Montage;

import android.app.ProgressDialog;

class RedoDialogRunnable implements Runnable {
    final EraserActivity activity;
    final ProgressDialog dialog;

    RedoDialogRunnable(EraserActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Same sequence as UndoDialogRunnable, but the posted work calls redo; the 500 ms sleep
     * gives it time to run before dismissal.
     */
    public void run() {
        try {
            this.activity.runOnUiThread(new RedoRunnable(this));
            Thread.sleep(500L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.dialog.dismiss();
    }
}
