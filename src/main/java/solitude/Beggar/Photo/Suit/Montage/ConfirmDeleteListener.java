/*
 * Handles Yes in the delete dialog by deleting the image at SavedImageConfig.imagePath when it is
 * a regular file. It then tells the media store about the change and closes the display screen.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import com.lib.savedimage.SavedImageConfig;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
   final DeleteClickListener listener;

   ConfirmDeleteListener(DeleteClickListener listener) {
      this.listener = listener;
   }

   @SuppressLint({"InlinedApi"})
   public void onClick(DialogInterface dialog, int which) {
      try {
         if(new File(SavedImageConfig.imagePath).isFile()) {
            (new File(SavedImageConfig.imagePath)).delete();
            // On SDK 19 and up, only the deleted file's URI is sent for rescanning. The two
            // version checks never both match.
            if(Build.VERSION.SDK_INT > 18) {
               this.listener.screen.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(SavedImageConfig.imagePath))));
            }

            if(Build.VERSION.SDK_INT < 19) {
               // Below SDK 19, a media-mounted broadcast for the whole external storage root is
               // sent instead of a single-file scan.
               this.listener.screen.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            }

            Toast.makeText(this.listener.screen, "Creation deleted.", Toast.LENGTH_SHORT).show();
         }

         // Reached even when no file existed at the path, so the screen closes either way. An
         // exception skips both this and the cancel below.
         this.listener.screen.finish();
         dialog.cancel();
      } catch (Exception e) {
         // Any failure in the steps above lands here, and the dialog stays open.
         Toast.makeText(this.listener.screen, "Creation not deleted.", Toast.LENGTH_SHORT).show();
      }

   }
}
