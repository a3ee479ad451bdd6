package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class FirstToggleClickListener implements View.OnClickListener {
   final EraserActivity activity;

   FirstToggleClickListener(EraserActivity activity) {
      this.activity = activity;
   }

   /**
    * Both toggle listeners open the save dialog, whichever view was clicked.
    */
   public void onClick(View view) {
      this.activity.showSaveDialog();
   }
}
