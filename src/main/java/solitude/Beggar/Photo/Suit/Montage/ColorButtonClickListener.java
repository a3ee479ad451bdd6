package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class ColorButtonClickListener implements View.OnClickListener {
   final EraserActivity activity;

   ColorButtonClickListener(EraserActivity activity) {
      this.activity = activity;
   }

   /**
    * Does the same as ColorTextClickListener; the clicked view is ignored.
    */
   public void onClick(View view) {
      this.activity.showColorPicker();
   }
}
