/*
 * Color picker callback that paints the activity's mainLayout background with the color chosen on
 * OK. Cancel leaves the background unchanged.
 */
package solitude.Beggar.Photo.Suit.Montage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerBackgroundListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final EraserActivity activity;

   ColorPickerBackgroundListener(EraserActivity activity) {
      this.activity = activity;
   }

   public void onCancel(AmbilWarnaDialog dialog) {
   }

   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.activity.mainLayout.setBackgroundColor(color);
   }
}
