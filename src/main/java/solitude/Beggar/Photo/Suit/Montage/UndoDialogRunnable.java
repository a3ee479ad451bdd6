package solitude.Beggar.Photo.Suit.Montage;

import android.app.ProgressDialog;

class UndoDialogRunnable implements Runnable {
   final EraserActivity activity;
   final ProgressDialog dialog;

   UndoDialogRunnable(EraserActivity activity, ProgressDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   /**
    * Sleeps, so it runs off the UI thread; the undo is posted, then 500 ms pass before
    * dismissal.
    */
   public void run() {
      try {
         this.activity.runOnUiThread(new UndoRunnable(this));
         Thread.sleep(500L);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Reached even when posting or sleeping throws, so the dialog still gets dismissed.
      this.dialog.dismiss();
   }
}
