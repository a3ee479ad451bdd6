/*
 * Home screen of the app: it sets up a banner ad and an ads web page when the network check
 * passes, and records the screen size and density in shared globals. Taps on its layouts go to
 * listener objects, and the start layout leads to getImages, which opens an image chooser with
 * request code 100. onActivityResult turns the chosen Uri into a file path, loads a bitmap scaled
 * to the recorded screen size into the static pickedBitmap, then opens MainActivity. Storage
 * permission is requested in ensureStoragePermission, and a refusal brings up a dialog in
 * onRequestPermissionsResult.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

public class PhotoPickScreen extends Activity {
	/**
	 * Static so that it outlives this activity. It is null until a pick succeeds, and getImages
	 * recycles and clears it before each new pick.
	 */
	public static Bitmap pickedBitmap=null;
	RelativeLayout startLayout, cropSavedLayout, savedImageLayout,
			startSuitLayout,moreAppsLayout,rateMeLayout;
	private AdView adView;

	/**
	 * Queries the resolver and reads the DATA column of the first row. When the query returns no
	 * cursor, it falls back to the Uri's own path. The cursor is closed in finally even if reading
	 * throws.
	 */
	private String getPathFromUri(Uri uri) {
		String path = null;
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		if (cursor == null) {
			path = uri.getPath();
		} else {
			try {
				cursor.moveToFirst();
				int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				path = cursor.getString(idx);
			} finally {
				cursor.close();
			}
		}
		return path;
	}	

	private WebView adsWebView;
	/**
	 * Full screen dialog that a touch outside does not close. Each button's listener is given the
	 * dialog so it can close it.
	 */
	private void showPermissionDialog() {
		final Dialog dialog = new Dialog(PhotoPickScreen.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.permission_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		Button later = (Button) dialog.findViewById(R.id.warning_later);
		Button ok = (Button) dialog.findViewById(R.id.warning_dos);
		later.setOnClickListener(new DismissDialogListener(PhotoPickScreen.this,
				dialog));
		ok.setOnClickListener(new WarningDosListener(PhotoPickScreen.this,
				dialog));
		dialog.show();
	}
	@SuppressLint("NewApi")
	public boolean ensureStoragePermission() {
		boolean retvalue=true;
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 
			
			PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this,
						new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
				retvalue=false;
			}			
		}
		return retvalue;
	}	
	
	public void getImages(View view) {
		// Recycling before dropping the reference frees the pixel memory of the previous pick
		// right away.
		if(pickedBitmap!=null){
			pickedBitmap.recycle();
			pickedBitmap=null;
		}
		com.lib.savedimage.Globals.savedImageMode = false;
		// If external storage is not mounted, nothing is launched. Code 100 matches the case in
		// onActivityResult.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_PICK);
			startActivityForResult(
					Intent.createChooser(intent, "Select Image From"), 100);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 100:
				if (imageReturnedIntent != null) {
				try{
					String path = getPathFromUri(imageReturnedIntent.getData());	
					BitmapFactory.Options options = new BitmapFactory.Options();
					// With inJustDecodeBounds set, only outWidth and outHeight are filled and no
					// pixels are allocated.
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(path, options);
					// The target is the screen size stored in onCreate. For a 1080x1920 screen and
					// a 3000x2000 photo, the load size becomes 540x960.
					int newWidth=com.lib.savedimage.Globals.screenWidth, newHeight=com.lib.savedimage.Globals.screenHeight;
					// Large images are loaded at half the screen size
					if (options.outWidth > 1000 || options.outHeight > 1000) {
						newWidth = com.lib.savedimage.Globals.screenWidth/2;
						newHeight = com.lib.savedimage.Globals.screenHeight/2;
					}
					pickedBitmap=com.lib.takeimage.ImageLoader.loadBitmap(PhotoPickScreen.this, newWidth, newHeight, true, null, path);		
				}catch(Exception e){e.printStackTrace();return;}
				Intent intent = new Intent(PhotoPickScreen.this,MainActivity.class);
				com.lib.savedimage.Globals.savedImageMode = false;
				startActivity(intent);
				}
				break;
			}
		}
	}
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);
		// Only the first entry is checked because one permission is requested. An empty array from
		// an interrupted request shows nothing.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}
	
	@Override
	public void onBackPressed() {
		try {
			// Online, it opens the exit ads screen with the task cleared and finishes. Offline, it
			// asks for confirmation instead.
			if (com.lib.savedimage.Globals.isNetworkAvailable(getApplicationContext())) {
				Intent intent = new Intent(PhotoPickScreen.this,
						A1_Exit_Ads.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("Are you sure want to Exit ?");
				builder.setCancelable(true);
				builder.setPositiveButton("Yes", new FinishActivityListener(this));
				builder.setNegativeButton("No", new DialogCancelListener(this));
				builder.create().show();
			}
		} catch (Exception e) {
		}
	}
	@Override
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_3);
		try {
			
			TextView slashText123 = (TextView) findViewById(R.id.slashText123);
			adView = (AdView) this.findViewById(R.id.mainLayout1);
			// The placeholder text collapses when the ad loads and the ad view collapses
			// otherwise, so only one of them takes space.
			if (com.lib.savedimage.Globals.isNetworkAvailable(getApplicationContext())) {
				slashText123.getLayoutParams().height = 0;
				
				AdRequest adRequest = new AdRequest.Builder()
			        .addTestDevice("YOUR_TEST_DEVICE_ID")
			        .tagForChildDirectedTreatment(true)
			        .build();
				adView.loadAd(adRequest);
			} else {
				adView.getLayoutParams().height = 0;
			}
			
			com.lib.savedimage.Globals.appName = getResources().getString(R.string.app_name);
			// Stored before any pick, because onActivityResult reads screenWidth and screenHeight
			// to size the loaded bitmap.
			Display display = getWindowManager().getDefaultDisplay();
			Point outSize = new Point();
			display.getSize(outSize);
			com.lib.savedimage.Globals.screenWidth = outSize.x;
			com.lib.savedimage.Globals.screenHeight = outSize.y;
			com.lib.savedimage.Globals.density = getResources().getDisplayMetrics().density;
			adsWebView = (WebView) findViewById(R.id.adsWebView);
			// The ads page is only shown when the check passes
			if (com.lib.savedimage.Globals.isNetworkAvailable(getApplicationContext())) {
				adsWebView.getSettings().setJavaScriptEnabled(true);
				adsWebView.getSettings().setLoadWithOverviewMode(true);
				adsWebView.getSettings().setUseWideViewPort(true);
				adsWebView.getSettings().setDomStorageEnabled(true);
				// The page address is the resolved base URL followed by a fixed path.
				adsWebView.loadUrl(SuitAct.resolveUrl(com.lib.savedimage.Globals.adsUrl)+"start/"+"suits"+".html");
				adsWebView.setBackgroundColor(Color.TRANSPARENT);
				adsWebView.setVisibility(View.VISIBLE);
			} else
				adsWebView.setVisibility(View.GONE);
		} catch (Exception e) {
		}

		// These are wired outside the try, so the buttons still work even if ad or web view setup
		// threw.
		startLayout = (RelativeLayout) findViewById(R.id.relStart);
		cropSavedLayout = (RelativeLayout) findViewById(R.id.relCropSaved);
		savedImageLayout = (RelativeLayout) findViewById(R.id.relSavedImage);
		startSuitLayout = (RelativeLayout) findViewById(R.id.relStartSuit);
		moreAppsLayout = (RelativeLayout) findViewById(R.id.relMoreApps);
		rateMeLayout = (RelativeLayout) findViewById(R.id.relRateMe123);

		startLayout.setOnClickListener(new GetImagesClickListener(this));
		cropSavedLayout.setOnClickListener(new OpenCreationListener(this));
		savedImageLayout
				.setOnClickListener(new OpenSavedCreationListener(this));
		startSuitLayout.setOnClickListener(new OpenSuitListener(this));
		moreAppsLayout.setOnClickListener(new OpenUrlListener(this));
		rateMeLayout.setOnClickListener(new RateAppListener(this));
	}

	@Override
	public void onDestroy() {
		// The ad view is destroyed before super.onDestroy, and only when the lookup in onCreate
		// found it.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			// Paused before super.onPause. onResume mirrors this by resuming after super.onResume.
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
