/*
 * Color picker callback that paints mainLayout's background with the color chosen on OK, and
 * leaves the background as it was on cancel.
 */
package solitude.Beggar.Photo.Suit.Montage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerBackgroundListenerTwo implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final EraserActivity activity;

   ColorPickerBackgroundListenerTwo(EraserActivity activity) {
      this.activity = activity;
   }

   public void onCancel(AmbilWarnaDialog dialog) {
   }

   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.activity.mainLayout.setBackgroundColor(color);
   }
}
