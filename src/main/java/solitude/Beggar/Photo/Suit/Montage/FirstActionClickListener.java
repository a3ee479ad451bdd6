package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class FirstActionClickListener implements View.OnClickListener {
   final EraserActivity activity;

   FirstActionClickListener(EraserActivity activity) {
      this.activity = activity;
   }

   /**
    * Does the same as SecondActionClickListener; the clicked view is ignored.
    */
   public void onClick(View view) {
      this.activity.showColorPicker();
   }
}
