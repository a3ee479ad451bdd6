/*
 * Sets the eraser threshold only when a drag ends, so the value changes once per drag.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.widget.SeekBar;

class ThresholdSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final EraserActivity activity;

   ThresholdSeekBarListener(EraserActivity activity) {
      this.activity = activity;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
      // Offset by 10, so progress 0 gives threshold 10.
      this.activity.eraserView.setThreshold(seekBar.getProgress() + 10);
   }
}
