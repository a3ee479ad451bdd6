/*
 * Saves a bitmap off the UI thread. onPreExecute shows a saving dialog, and doInBackground crops
 * the transparent border and hands the result to the activity's saveImageToGallery. onPostExecute
 * dismisses the dialog and reports the outcome, with the saved flag as the only result passed from
 * the worker step. On success it sets SavedImageConfig.openMode to 2 and finishes the activity.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lib.savedimage.SavedImageConfig;
import com.lib.savedimage.SavingDialog;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private Bitmap bitmap;
    private int width, height;
    private SavingDialog progress;
    private boolean saved;
    final EraserActivity activity;

    public SaveImageTask(EraserActivity activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Size is read from the uncropped bitmap, so a null bitmap throws here and a zero-size
        // bitmap makes the background step do nothing.
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Finds the smallest box that holds every pixel whose ARGB value is not 0, reading each pixel
     * column by column. Example: content at x 3 to 7 and y 2 to 4 gives width 4 and height 2, and
     * the copy is 5 by 3 starting at (3,2).
     */
    private Bitmap cropTransparentBorders(Bitmap bitmap) {
        int xIni = bitmap.getWidth(), xEnd = 0;
        int yIni = bitmap.getHeight(), yEnd = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {

                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    yIni = yIni > y ? y : yIni;
                    yEnd = yEnd < y ? y : yEnd;
                    xIni = xIni > x ? x : xIni;
                    xEnd = xEnd < x ? x : xEnd;
                }

            }
        }
        int width = xEnd - xIni;
        int height = yEnd - yIni;
        // With no content pixel the start values stay above the end values and the differences go
        // negative, and a box one pixel wide or high gives zero. In both cases the whole bitmap is
        // returned.
        if (width > 0 && height > 0) {
            // The +1 is needed because the end coordinates are inclusive.
            return Bitmap.createBitmap(bitmap, xIni, yIni, width + 1, height + 1);
        }
        return bitmap;
    }

    protected Void saveInBackground(Void... unused) {
        if (width != 0 && height != 0) {
            bitmap = cropTransparentBorders(bitmap);
            // The file name is the app name plus the current time in milliseconds, stored as
            // static state before the save call.
            com.lib.savedimage.SavedImageInfo.fileName = context.getString(R.string.app_name) + "_"
                    + Calendar.getInstance().getTimeInMillis();
            // The returned flag decides which message onSaveFinished shows.
            saved = activity.saveImageToGallery("",
                    100, bitmap);

        }
        return null;
    }

    protected void onSaveFinished(Void unused) {
        // remove progress dialog
        if (progress != null)
            progress.dismiss();

        if (saved) {
            Toast.makeText(context, "Saving photo in Crop Image", Toast.LENGTH_SHORT).show();

            // Mode 2 marks this save path, while SharePicClickListener sets mode 1.
            SavedImageConfig.openMode = 2;

            activity.finish();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        // Called from here because onPostExecute delegates to this method.
        super.onPostExecute(unused);
    }

    @Override
    protected Void doInBackground(Void... unused) {
        return saveInBackground(unused);
    }

    @Override
    protected void onPostExecute(Void unused) {
        onSaveFinished(unused);
    }

    @Override
    protected void onPreExecute() {
        progress = new SavingDialog(context);
        progress.setMessage("Saving Photo...");
        progress.show();
        super.onPreExecute();
    }
}
