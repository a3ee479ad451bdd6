/*
 * Opens the eraser screen's save dialog on a click, whatever view was tapped.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

class DoneImageClickListener implements View.OnClickListener {
   final EraserActivity activity;

   DoneImageClickListener(EraserActivity activity) {
      this.activity = activity;
   }

   /**
    * Same action as SaveLayoutClickListener.
    */
   public void onClick(View view) {
      this.activity.showSaveDialog();
   }
}
