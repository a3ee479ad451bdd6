package solitude.Beggar.Photo.Suit.Montage;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

/**
 * Behaves like ColorPickerBackgroundListener: a received color goes to the main layout background.
 */
class ColorPickerBackgroundListenerTwo implements i {
   final EraserActivity activity;

   ColorPickerBackgroundListenerTwo(EraserActivity activity) {
      this.activity = activity;
   }

   public void a(a dialog) {
   }

   public void a(a dialog, int color) {
      this.activity.mainLayout.setBackgroundColor(color);
   }
}
