package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class SecondToggleClickListener implements View.OnClickListener {
   final EraserActivity activity;

   SecondToggleClickListener(EraserActivity activity) {
      this.activity = activity;
   }

   /**
    * Same action as FirstToggleClickListener.
    */
   public void onClick(View view) {
      this.activity.showSaveDialog();
   }
}
