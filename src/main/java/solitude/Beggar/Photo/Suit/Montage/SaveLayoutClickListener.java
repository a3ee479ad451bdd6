package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class SaveLayoutClickListener implements View.OnClickListener {
   final EraserActivity activity;

   SaveLayoutClickListener(EraserActivity activity) {
      this.activity = activity;
   }

   /**
    * This and DoneImageClickListener both open the save dialog, whichever view was clicked.
    */
   public void onClick(View view) {
      this.activity.showSaveDialog();
   }
}
