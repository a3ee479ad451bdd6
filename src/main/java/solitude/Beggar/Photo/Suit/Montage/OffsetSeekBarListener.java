/*
 * Maps the seek bar's progress to the eraser offset and redraws the view.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.widget.SeekBar;

class OffsetSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final EraserActivity activity;

   OffsetSeekBarListener(EraserActivity activity) {
      this.activity = activity;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Shifted down by 300, so progress 300 gives offset 0 and progress 0 gives -300.
      this.activity.eraserView.setOffset(progress - 300);
      this.activity.eraserView.invalidate();
   }

   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
