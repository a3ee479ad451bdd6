package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class SecondActionClickListener implements View.OnClickListener {
   final EraserActivity activity;

   SecondActionClickListener(EraserActivity activity) {
      this.activity = activity;
   }

   /**
    * Does the same as FirstActionClickListener; the clicked view is ignored.
    */
   public void onClick(View view) {
      this.activity.showColorPicker();
   }
}
