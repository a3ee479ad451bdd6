/*
 * Loads the image whose URI came as data on the intent that started the activity.
 */
package solitude.Beggar.Photo.Suit.Montage;

class LoadIntentImageRunnable implements Runnable {
   final EraserActivity activity;

   LoadIntentImageRunnable(EraserActivity activity) {
      this.activity = activity;
   }

   public void run() {
      this.activity.loadImage(this.activity.getIntent().getData());
   }
}
