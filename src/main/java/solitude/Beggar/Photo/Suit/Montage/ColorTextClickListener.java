package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class ColorTextClickListener implements View.OnClickListener {
   final EraserActivity activity;

   ColorTextClickListener(EraserActivity activity) {
      this.activity = activity;
   }

   /**
    * Does the same as ColorButtonClickListener; the clicked view is ignored.
    */
   public void onClick(View view) {
      this.activity.showColorPicker();
   }
}
