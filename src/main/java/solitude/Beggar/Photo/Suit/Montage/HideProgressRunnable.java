package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class HideProgressRunnable implements Runnable {
   final int value;
   final ProgressHideListener outer;

   HideProgressRunnable(ProgressHideListener outer, int value) {
      this.outer = outer;
      this.value = value;
   }

   public void run() {
      // a progress value of 5 hides the offset layout
      if(this.value == 5) {
         // Gone rather than invisible, so the layout also stops taking space; other values change
         // nothing.
         this.outer.activity.offsetLayout.setVisibility(View.GONE);
      }

   }
}
