package solitude.Beggar.Photo.Suit.Montage;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class ColorPickerBackgroundListener implements i {
   final EraserActivity activity;

   ColorPickerBackgroundListener(EraserActivity activity) {
      this.activity = activity;
   }

   /**
    * Left empty, so this callback leaves the background as it is.
    */
   public void a(a dialog) {
   }

   /**
    * Applies the received color directly as the main layout's background.
    */
   public void a(a dialog, int color) {
      this.activity.mainLayout.setBackgroundColor(color);
   }
}
