/*
 * Saves an edited bitmap off the UI thread while a progress dialog shows. The background step
 * crops away transparent borders, sets the shared SavedImageInfo.fileName from the app name and
 * the current time, and asks the activity to write the file. On the UI thread the dialog then
 * closes. On success the code records the file's path in SavedImageConfig, opens Activity_SharePic
 * and calls showAd, and on failure it shows a toast.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.lib.savedimage.SavedImageInfo;
import com.lib.savedimage.SavingDialog;

import java.util.Calendar;

public class SaveImageTask2 extends AsyncTask {
	final TextStickerAct activity;
	private Bitmap bitmap;
	private Context context;
	private SavingDialog progressDialog;
	private boolean saved;
	private int width, height;

	@Override
	protected void onPreExecute() {
		this.progressDialog = new SavingDialog(this.context);
		this.progressDialog.setMessage("Saving Photo...");
		this.progressDialog.show();
		super.onPreExecute();
	}

	public SaveImageTask2(TextStickerAct act,Context context, Bitmap saveBitmap) {
		activity = act;
		this.context = context;
		this.width = saveBitmap.getWidth();
		this.height = saveBitmap.getHeight();
		this.bitmap = saveBitmap;
	}

	// Crops the bitmap to the bounds of its non-transparent pixels.
	private Bitmap trimTransparent(Bitmap bm) {

		int imgHeight = bm.getHeight();
		int imgWidth = bm.getWidth();

		int smallX = 0;
		int largeX = 0;
		int smallY = 0;
		int largeY = 0;
		boolean firstX = true, firstY = true;

		// Scans every pixel column by column and widens the box to include each non-transparent
		// pixel. The first flags let the first hit seed the minimums.
		for (int i = 0; i < imgWidth; ++i) {
			for (int j = 0; j < imgHeight; ++j) {
				if (bm.getPixel(i, j) != Color.TRANSPARENT) {
					if (firstX || smallX > i) {
						smallX = i;
						firstX = false;
					}

					if (smallY > j || firstY) {
						smallY = j;
						firstY = false;
					}

					if (largeY < j) {
						largeY = j;
					}

					if (largeX < i) {
						largeX = i;
					}
				}
			}
		}

		// Crops only when the box spans at least two pixels each way. For example, opaque pixels
		// spanning x 3..7 and y 2..4 give a 5 by 3 crop at (3, 2). A fully transparent image, or
		// content one pixel thick, is returned uncropped.
		if (largeX - smallX > 0 && largeY - smallY > 0) {

			bm = Bitmap
					.createBitmap(bm, smallX, smallY, largeX - smallX + 1,
							largeY - smallY + 1);
		}
		return bm;
	}

	protected Void saveBitmap(Void... arg0) {

		// If either recorded dimension is zero, the save is skipped and saved stays false, so the
		// failure toast shows.
		if (width != 0 && height != 0) {
			bitmap = trimTransparent(bitmap);
			SavedImageInfo.fileName = this.context.getString(R.string.app_name)
					+ "_" + Calendar.getInstance().getTimeInMillis();
			this.saved = activity.saveBitmapFile("", 100,bitmap);
		}
		return null;
	}

	protected void showResult(Void param) {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
		}
		if (this.saved) {
			Toast.makeText(this.context,
					"Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			com.lib.savedimage.SavedImageConfig.openMode = 2;
			// The path is rebuilt from the same static fileName set in saveBitmap, so that field
			// must not change between the two steps.
			com.lib.savedimage.SavedImageConfig.imagePath = Environment
					.getExternalStorageDirectory()
					+ "/DCIM/"
					+ activity.getApplicationContext().getResources().getString(R.string.app_name)
					+ "/saved/"
					+ SavedImageInfo.fileName + ".png";
			Intent intent = new Intent(this.context,
					Activity_SharePic.class);
			context.startActivity(intent);
			activity.showAd();
		} else {
			Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT)
					.show();
		}
		super.onPostExecute(param);
	}

	@Override
	protected Object doInBackground(Object[] objArr) {
		return saveBitmap();
	}

	@Override
	protected void onPostExecute(Object obj) {
		showResult((Void) obj);
	}
}
