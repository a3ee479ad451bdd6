/*
 * Sets an image view's background resource and enabled flag together when run, using values fixed
 * at construction, so it can be posted to the UI thread.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.widget.ImageView;

class ButtonStateRunnable implements Runnable {
   final EraserActivity activity;
   final boolean enabled;
   final int drawableRes;
   final ImageView view;

   ButtonStateRunnable(EraserActivity activity, ImageView view, int drawableRes, boolean enabled) {
      this.activity = activity;
      this.view = view;
      this.drawableRes = drawableRes;
      this.enabled = enabled;
   }

   public void run() {
      this.view.setBackgroundResource(this.drawableRes);
      this.view.setEnabled(this.enabled);
   }
}
