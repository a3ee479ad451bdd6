/*
 * Passes each progress value to the UI thread, where HideProgressRunnable hides the offset layout
 * only for the value 5.
 */
package solitude.Beggar.Photo.Suit.Montage;

class ProgressHideListener implements ProgressListener {
   final EraserActivity activity;

   ProgressHideListener(EraserActivity activity) {
      this.activity = activity;
   }

   public void onProgress(int value) {
      this.activity.runOnUiThread(new HideProgressRunnable(this, value));
   }
}
