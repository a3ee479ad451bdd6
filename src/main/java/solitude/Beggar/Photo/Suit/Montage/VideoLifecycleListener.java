/*
 * Video callbacks for a native ad, where the end of a video only calls the superclass method.
 */
package solitude.Beggar.Photo.Suit.Montage;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
   final ImageDisplayScreen1 screen;

   VideoLifecycleListener(ImageDisplayScreen1 screen) {
      this.screen = screen;
   }

   public void onVideoEnd() {
      super.onVideoEnd();
   }
}
