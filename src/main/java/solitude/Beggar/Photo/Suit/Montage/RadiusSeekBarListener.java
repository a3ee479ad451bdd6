/*
 * Sets the eraser radius from the seek bar's progress and redraws the view.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.widget.SeekBar;

class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final EraserActivity activity;

   RadiusSeekBarListener(EraserActivity activity) {
      this.activity = activity;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Offset by 10, so progress 0 gives radius 10 and progress 40 gives radius 50.
      this.activity.eraserView.setRadius(progress + 10);
      this.activity.eraserView.invalidate();
   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
