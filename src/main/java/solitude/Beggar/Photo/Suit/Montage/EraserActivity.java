/*
 * Hosts the photo eraser screen: it loads the picked bitmap into an editable EraserView stacked
 * over a green-tinted copy of the same image, and lets the user pick a tool (manual, auto, lasso,
 * restore, zoom) whose panel and seek bars are shown below. onCreate inflates the layout,
 * initViews wires every widget to this activity or a small listener class, and image loading is
 * posted to run after imageLayout exists on screen. Each tool click passes a numeric mode to the
 * eraser view and updates the panel through selectTool. Undo and redo run on worker threads behind
 * a progress dialog, and saving goes through a confirmation dialog and a static bitmap field.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class EraserActivity extends Activity implements View.OnClickListener
{
	/**
	 * Public static string not read anywhere in this class.
	 */
	public static String tag = "sampledev";
	private AlertDialog.Builder alertDialog;
	TextView manualText, autoText, lassoText, restoreText, zoomText;
	TextView manualLabel, autoLabel, lassoLabel, restoreLabel, zoomLabel;
	private TextView colorText;
	private LinearLayout logosLayout, radiusLayout, thresholdLayout, lassoLayout;
	private RelativeLayout cutInsideLayout, cutOutsideLayout, colorLayout;
	RelativeLayout offsetLayout;
	RelativeLayout mainLayout, downUpLayout, upButtonsLayout;
	private RelativeLayout downLayout, imageLayout;
	private RelativeLayout bottomLayout;
	private ImageButton hideArrowButton, lassoButton, autoButton, manualButton, restoreButton, zoomButton, colorButton;
	private SeekBar offsetSeekBar, radiusSeekBar, thresholdSeekBar;
	private SeekBar offsetSeekBar2, offsetSeekBar3;
	private ImageView doneImage;
	private LinearLayout saveLayout;
	private Animation slideUpAnimation, slideDownAnimation, scaleAnimation;
	ImageButton redoButton, undoButton;
	EraserView eraserView;
	private EraserView overlayView;
	SharedPreferences prefs;
    private SharedPreferences sharedPrefs;
    private SharedPreferences.Editor prefsEditor;
	private Point screenSize;
	private TextView headingText;
	/**
	 * Reads the screen size, falling back to the older Display getters when getSize(Point) is
	 * missing at runtime and throws NoSuchMethodError.
	 */
	@SuppressLint("NewApi") private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
        	
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }
	/**
	 * Builds two EraserView layers from PhotoPickScreen.pickedBitmap. It scales the bitmap to
	 * imageLayout's current width and height, so it needs imageLayout to have been measured first.
	 * The imageUri argument is not read.
	 */
	@SuppressLint("NewApi") void loadImage(Uri imageUri) {
		// decode image
    	eraserView = new EraserView(EraserActivity.this);

		overlayView = new EraserView(EraserActivity.this);
		Bitmap bm;

		try {
			// If scaling or any later step in this try throws, the error is only printed: both
			// views are still added below, but without a bitmap and without the seek bar defaults.
			bm = BitmapLoader.scaleBitmap(PhotoPickScreen.pickedBitmap, imageLayout.getWidth(), imageLayout.getHeight());
			eraserView.setImageBitmap(bm);

			overlayView.setImageBitmap(tintBitmap(bm));

			eraserView.enableTouch(false);
			eraserView.setMODE(0);
			eraserView.invalidate();
			
			// Setting progress here also fires the listeners that initViews attached to these
			// bars, so the eraser view receives these starting values.
			offsetSeekBar.setProgress(500);
			radiusSeekBar.setProgress(18);
			thresholdSeekBar.setProgress(20);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		mainLayout = (RelativeLayout) findViewById(R.id.mainrelatiview);
		RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
		relParams.addRule(RelativeLayout.END_OF);
		
		// Clearing old children and resetting the scale to 1 means a reload never stacks extra
		// layers or keeps an earlier zoom.
		imageLayout.removeAllViews();
		imageLayout.setScaleX(1f);
		imageLayout.setScaleY(1f);

		// Order matters: in a RelativeLayout the later child is drawn on top, so the tinted
		// overlay sits under the editable eraser view.
		imageLayout.addView(overlayView);
		imageLayout.addView(eraserView);
		mainLayout.setLayoutParams(relParams);
		// The overlay gets mode 5 with touch disabled, so it only displays. selectTool makes it
		// visible only while the restore tool is active.
		overlayView.setMODE(5);
		overlayView.enableTouch(false);

		eraserView.invalidate();
		overlayView.setVisibility(View.GONE);

		eraserView.setUndoRedoListener(new UndoRedoStateListener(this));
		eraserView.setActionListener(new ProgressHideListener(this));
	}

	/**
	 * Slides the upper button panel in or out, and only when its current visibility calls for it,
	 * so repeated taps do not restart the animation. Hiding only starts the slide-down animation
	 * and does not change visibility in this method.
	 */
	private void toggleUpButtons(boolean isGoingUp) {
		if (isGoingUp) {
			if (upButtonsLayout.getVisibility() != View.VISIBLE) {
				upButtonsLayout.setVisibility(View.VISIBLE);
				upButtonsLayout.startAnimation(slideUpAnimation);
				slideUpAnimation.setAnimationListener(new SlideUpListener(this));
			}
		} else {
			if (upButtonsLayout.getVisibility() == View.VISIBLE) {
				upButtonsLayout.startAnimation(slideDownAnimation);
				slideDownAnimation.setAnimationListener(new SlideDownListener(this));
			}
		}
	}

	/**
	 * Passes the bitmap to SaveImageTask, giving this activity both as the context argument and as
	 * the activity argument.
	 */
	final void processBitmap(Bitmap bitmap) {
		new SaveImageTask(this, this, bitmap).execute();
	}

	/**
	 * Looks up every widget and attaches listeners. It must run after setContentView, and before
	 * loadImage or selectTool, because both read the fields set here.
	 */
	private void initViews(){
		offsetLayout = (RelativeLayout) findViewById(R.id.ofsetrelthress);
		headingText = (TextView) findViewById(R.id.hedeingtxe);
		imageLayout = (RelativeLayout) findViewById(R.id.imgrelatiview);
		thresholdLayout = (LinearLayout) findViewById(R.id.ofsetandthreshold_ekbarlinyer);
		radiusLayout = (LinearLayout) findViewById(R.id.offset_redius_linyerskbar);
		lassoLayout = (LinearLayout) findViewById(R.id.lassocutlinyerview);

		cutInsideLayout = (RelativeLayout) findViewById(R.id.cut_insidetxtview);
		cutOutsideLayout = (RelativeLayout) findViewById(R.id.cut_outsidelinyer);

		undoButton = (ImageButton) findViewById(R.id.undoo_butnimgview);
		redoButton = (ImageButton) findViewById(R.id.redo_butn_imgview);
		hideArrowButton = (ImageButton) findViewById(R.id.button_hide_arrow);

		upButtonsLayout = (RelativeLayout) findViewById(R.id.rel_up_btns);
		downUpLayout = (RelativeLayout) findViewById(R.id.downupreativiews);
		downLayout = (RelativeLayout) findViewById(R.id.rel_down);
		bottomLayout = (RelativeLayout) findViewById(R.id.buttonrelativ_bottom);

		autoButton = (ImageButton) findViewById(R.id.auto_img_button);
		manualButton = (ImageButton) findViewById(R.id.maula_imgutton);
		restoreButton = (ImageButton) findViewById(R.id.btn_resote);
		lassoButton = (ImageButton) findViewById(R.id.lassoo_button);
		zoomButton = (ImageButton) findViewById(R.id.zoom_imgbuttond);
		
		colorLayout = (RelativeLayout) findViewById(R.id.color_relatiview);
		colorButton = (ImageButton) findViewById(R.id.color_imgbuttond);
		colorText = (TextView) findViewById(R.id.color_txtviews);
		
		saveLayout = (LinearLayout) findViewById(R.id.savephotoeditors);
		doneImage = (ImageView) findViewById(R.id.ibDone123);
		
		bottomLayout.setOnClickListener(this);
		hideArrowButton.setOnClickListener(this);
		downLayout.setOnClickListener(this);

		colorLayout.setOnClickListener(this);
		colorButton.setOnClickListener(new ColorButtonClickListener(this));
		colorText.setOnClickListener(new ColorTextClickListener(this));

		undoButton.setOnClickListener(this);
		redoButton.setOnClickListener(this);
		// Undo and redo start disabled.
		undoButton.setEnabled(false);
		redoButton.setEnabled(false);
		saveLayout.setOnClickListener(new SaveLayoutClickListener(this));
		doneImage.setOnClickListener(new DoneImageClickListener(this));

		manualButton.setOnClickListener(this);
		autoButton.setOnClickListener(this);
		lassoButton.setOnClickListener(this);
		restoreButton.setOnClickListener(this);
		zoomButton.setOnClickListener(this);

		cutInsideLayout.setOnClickListener(this);
		cutOutsideLayout.setOnClickListener(this);

		// setting array
		tabViews[0] = findViewById(R.id.manualrelatiview);
		tabViews[1] = findViewById(R.id.auto_relatiview);
		tabViews[2] = findViewById(R.id.lassoo_relativeview);
		tabViews[3] = findViewById(R.id.resotre_relatiview);
		tabViews[4] = findViewById(R.id.zoom_relatiview);

		tabIndicators[0] = findViewById(R.id.manual_relative);
		tabIndicators[1] = findViewById(R.id.auto_relative);
		tabIndicators[2] = findViewById(R.id.lasoo_relative);
		tabIndicators[3] = findViewById(R.id.restore_relative);
		tabIndicators[4] = findViewById(R.id.zoom_relative);

		tabTexts[0] = (TextView) findViewById(R.id.manailtxtview);
		tabTexts[1] = (TextView) findViewById(R.id.auto_txtviews);
		tabTexts[2] = (TextView) findViewById(R.id.lassoo_textview);
		tabTexts[3] = (TextView) findViewById(R.id.restore_txtviews);
		tabTexts[4] = (TextView) findViewById(R.id.zoom_txtviews);

		tabLabels[0] = (TextView) findViewById(R.id.manul_txtview);
		tabLabels[1] = (TextView) findViewById(R.id.auto_txtview);
		tabLabels[2] = (TextView) findViewById(R.id.lasso_txtview);
		tabLabels[3] = (TextView) findViewById(R.id.restore_txtview);
		tabLabels[4] = (TextView) findViewById(R.id.zoom_txtview);

		// set seek bars
		offsetSeekBar = (SeekBar) findViewById(R.id.skbar_offset);
		offsetSeekBar2 = (SeekBar) findViewById(R.id.ofsetskbarsecond);
		offsetSeekBar3 = (SeekBar) findViewById(R.id.skabr_ofset_three);

		// A single listener instance serves all three offset bars. Each bar sits on a different
		// tool panel, and selectTool syncs whichever bar belongs to the chosen tool.
		OffsetSeekBarListener offsetSeekBarListener = new OffsetSeekBarListener(this);
		offsetSeekBar.setOnSeekBarChangeListener(offsetSeekBarListener);
		offsetSeekBar2.setOnSeekBarChangeListener(offsetSeekBarListener);
		offsetSeekBar3.setOnSeekBarChangeListener(offsetSeekBarListener);

		radiusSeekBar = (SeekBar) findViewById(R.id.skbar_radius);
		radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekBarListener(this));

		thresholdSeekBar = (SeekBar) findViewById(R.id.skbar_threshold);
		thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdSeekBarListener(this));
	}
	/**
	 * These arrays are filled by field initializers when the object is constructed, so they
	 * already exist when onCreate calls initViews, even though they are declared after it.
	 */
	private View[] tabViews = new View[5], tabIndicators = new View[5];
	private TextView[] tabTexts = new TextView[5], tabLabels = new TextView[5];

	// Returns a copy of the bitmap with a translucent green overlay
	public Bitmap tintBitmap(Bitmap bitmap) {
		// Copies the bitmap onto a new bitmap with the same size and config, then paints a flat
		// green with alpha 80 of 255 over the whole canvas, roughly a 31% green wash.
		Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
		Canvas canvas = new Canvas(dest);
		Paint paint = new Paint();
		paint.setColor(Color.GREEN);
		paint.setAlpha(80);
		canvas.drawBitmap(bitmap, 0, 0, null);
		canvas.drawPaint(paint);
		return dest;
	}

	/**
	 * Opens a color picker that starts on red, with alpha support enabled, and reports back
	 * through ColorPickerBackgroundListener.
	 */
	protected void showColorPicker() {
		AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(EraserActivity.this, Color.RED, true, new ColorPickerBackgroundListener(this));
		colorPicker.show();
	}

	/**
	 * Highlights the tab whose view id equals id and clears the background of the others. When
	 * setIndicator is false, every tab is cleared. It then shows the panel for that tool and
	 * retitles the heading.
	 */
	@SuppressLint("NewApi") public void selectTool(int id, boolean setIndicator) {
		for (int i = 0; i < tabViews.length; i++) {
			if (tabViews[i].getId() != id) {
				tabViews[i].setBackgroundColor(Color.TRANSPARENT);
				tabIndicators[i].setBackgroundColor(Color.TRANSPARENT);
			} else {
				if (setIndicator) {// if true then shows indicator
					tabViews[i].setBackgroundColor(getResources().getColor(R.color.selected));
					tabIndicators[i].setBackgroundColor(getResources().getColor(R.color.selected));
				} else {
					tabViews[i].setBackgroundColor(Color.TRANSPARENT);
					tabIndicators[i].setBackgroundColor(Color.TRANSPARENT);
				}
			}
		}
		if (id == R.id.manualrelatiview) {
			// Progress is the view's offset plus 300, so an offset of -100 shows as 200 and an
			// offset of 0 shows as 300.
			offsetSeekBar.setProgress(eraserView.getOffset() + 300);
			radiusLayout.setVisibility(View.VISIBLE);
			thresholdLayout.setVisibility(View.GONE);
			lassoLayout.setVisibility(View.GONE);
			headingText.setText(getResources().getString(R.string.btn_erase));
		}

		if (id == R.id.auto_relatiview) {
			offsetSeekBar2.setProgress(eraserView.getOffset() + 300);
			radiusLayout.setVisibility(View.GONE);
			thresholdLayout.setVisibility(View.VISIBLE);
			lassoLayout.setVisibility(View.GONE);
			headingText.setText(getResources().getString(R.string.btn_auto));
		}

		if (id == R.id.lassoo_relativeview) {
			offsetSeekBar3.setProgress(eraserView.getOffset() + 300);
			radiusLayout.setVisibility(View.GONE);
			thresholdLayout.setVisibility(View.GONE);
			lassoLayout.setVisibility(View.VISIBLE);
			headingText.setText(getResources().getString(R.string.btn_lasso));
		}

		if (id == R.id.resotre_relatiview) {
			offsetSeekBar.setProgress(eraserView.getOffset() + 300);
			radiusLayout.setVisibility(View.VISIBLE);
			thresholdLayout.setVisibility(View.GONE);
			lassoLayout.setVisibility(View.GONE);
			headingText.setText(getResources().getString(R.string.btn_restore));
		}

		// The zoom tool has no seek bar, so all three panels are hidden and no offset is synced.
		if (id == R.id.zoom_relatiview) {
			radiusLayout.setVisibility(View.GONE);
			thresholdLayout.setVisibility(View.GONE);
			lassoLayout.setVisibility(View.GONE);
			headingText.setText(getResources().getString(R.string.btn_zoom));
		}

		if (id == R.id.resotre_relatiview) {
			overlayView.setVisibility(View.VISIBLE);
		} else {
			overlayView.setVisibility(View.GONE);
		}

		// Every tool except zoom passes the layout's current zoom to the eraser view. After
		// pinching imageLayout to scaleX 2.0 and then choosing manual, applyScale receives 2.0.
		if (id != R.id.zoom_relatiview) {
			eraserView.applyScale(imageLayout.getScaleX());
		}
		
	}

	/**
	 * Sets an image resource and the enabled state on the UI thread, so callers on any thread can
	 * use it.
	 */
	public void updateImageView(final ImageView imageView, final int resourceIdEnabled, final boolean state) {
        runOnUiThread(new Runnable() {
            public void run() {
                imageView.setImageResource(resourceIdEnabled);
                imageView.setEnabled(state);
            }
        });
    }
	
	/**
	 * Writes the bitmap as a PNG into DCIM/<app name>/ on external storage and reports whether
	 * that succeeded. The file name comes from SavedImageInfo.fileName. The name and quality
	 * arguments are not read.
	 */
	public boolean saveImageToGallery(String name, int quality, Bitmap image)
	{
		boolean isSaved = true;
		
		String path = Environment.getExternalStorageDirectory().toString()+"/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name)+ "/";
		
        try {
        	
        	File dir = new File(path);
    		if(!dir.exists()){
    		dir.mkdirs();
    		}

        	ByteArrayOutputStream bos = new ByteArrayOutputStream();
        	Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(path, com.lib.savedimage.SavedImageInfo.fileName + ".png");
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            f.createNewFile();
            FileOutputStream fos = new FileOutputStream(f,true);
            // PNG is lossless, so the quality value of 100 has no effect on the output. The whole
            // image is compressed into memory before any bytes reach the file.
            image.compress(Bitmap.CompressFormat.PNG, 100, bos);
            try {
                fos.write(bos.toByteArray());
            } finally {
                fos.close();
            }
            // The media scanner broadcast is only sent when the write completes, because any
            // IOException jumps straight to a catch that returns false.
            EraserActivity.this.sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            isSaved = false;
        } catch (IOException e) {
            e.printStackTrace();
            isSaved = false;
        }
        return isSaved;
	}
	
	/**
	 * Static holder for the finished bitmap, filled by showSaveDialog so other classes can read it
	 * after this activity.
	 */
	public static Bitmap sharedBitmap;
	
	protected void showSaveDialog() {
		// The final bitmap is captured before the dialog appears, so it reflects the edits as they
		// were when the user tapped save.
		sharedBitmap = eraserView.getFinalBitmap();
		
		alertDialog = new AlertDialog.Builder(EraserActivity.this);
		alertDialog.setMessage("Are you sure want to Save & Edit ?");
		alertDialog.setCancelable(true);
		alertDialog.setPositiveButton("Save & Edit", new SaveDialogClickListener(this));
		alertDialog.setNegativeButton("Cancel", new CancelDialogClickListener(this));
		alertDialog.create().show();
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder homeDialog = new AlertDialog.Builder(EraserActivity.this);
		homeDialog.setMessage("Are you sure want to go home ?");
		homeDialog.setCancelable(true);
		homeDialog.setPositiveButton("Yes", new HomeYesListener(this));
		homeDialog.setNegativeButton("No", new CancelDialogClickListener(this));
		homeDialog.create().show();
	}

	@Override
	@SuppressLint("ShowToast")
	public void onClick(View v) {
		// Until loadImage has created eraserView, every click except the one with id backimgview
		// only shows a toast. This keeps the switch below from using a null eraser view.
		if (eraserView != null || v.getId() == R.id.backimgview)
		{
			switch (v.getId()) {
			
			case R.id.buttonrelativ_bottom:
			case R.id.button_hide_arrow:
				toggleUpButtons(true);
				break;
				
			case R.id.rel_down:
				toggleUpButtons(false);
				break;

			case R.id.cut_insidetxtview:
				offsetLayout.setVisibility(View.VISIBLE);
				eraserView.setCutInside(true);
				
				cutInsideLayout.clearAnimation();
				cutOutsideLayout.clearAnimation();
				break;

			case R.id.cut_outsidelinyer:
				offsetLayout.setVisibility(View.VISIBLE);
				eraserView.setCutInside(false);
				
				cutInsideLayout.clearAnimation();
				cutOutsideLayout.clearAnimation();
				break;

			case R.id.undoo_butnimgview:
				// The progress dialog cannot be dismissed by the user. It is handed to the
				// runnable, and this method never closes it.
				ProgressDialog dialog = ProgressDialog.show(EraserActivity.this, "", getString(R.string.btn_undoing) + "...", true);
		        dialog.setCancelable(false);
				
				new Thread(new UndoDialogRunnable(EraserActivity.this, dialog)).start();
				break;

			case R.id.redo_butn_imgview:
				ProgressDialog dialog2 = ProgressDialog.show(EraserActivity.this, "",  getString(R.string.btn_redoing) + "...", true);
				dialog2.setCancelable(false);
					
		        new Thread(new RedoDialogRunnable(EraserActivity.this, dialog2)).start();
				break;

			// Each drawing tool follows the same steps: enable touch on the eraser view, remove
			// any pan/zoom listener from imageLayout, set that tool's mode number (manual 1, auto
			// 2, lasso 3, restore 4) and collapse the upper buttons.
			case R.id.maula_imgutton:
				selectTool(R.id.manualrelatiview, true);
				eraserView.enableTouch(true);
				imageLayout.setOnTouchListener(null);
				eraserView.setMODE(1);
				eraserView.invalidate();
				toggleUpButtons(false);
				break;

			case R.id.auto_img_button:
				selectTool(R.id.auto_relatiview, true);
				eraserView.enableTouch(true);
				imageLayout.setOnTouchListener(null);
				eraserView.setMODE(2);
				eraserView.invalidate();
				toggleUpButtons(false);
				break;

			case R.id.lassoo_button:
				selectTool(R.id.lassoo_relativeview, true);
				eraserView.enableTouch(true);
				imageLayout.setOnTouchListener(null);
				eraserView.setMODE(3);
				eraserView.invalidate();
				toggleUpButtons(false);
				break;

			case R.id.btn_resote:
				selectTool(R.id.resotre_relatiview, true);
				eraserView.enableTouch(true);
				imageLayout.setOnTouchListener(null);
				eraserView.setMODE(4);
				eraserView.invalidate();
				toggleUpButtons(false);
				break;

			case R.id.zoom_imgbuttond:
				// Turning off the eraser view's touch handling lets gestures reach the new
				// PanZoomTouchListener on imageLayout. A fresh listener is attached on every zoom
				// tap.
				eraserView.enableTouch(false);
				PanZoomTouchListener panZoomListener = new PanZoomTouchListener();
				imageLayout.setOnTouchListener(panZoomListener);
				selectTool(R.id.zoom_relatiview, true);
				eraserView.setMODE(0);
				eraserView.invalidate();
				toggleUpButtons(false);
				break;

			case R.id.color_relatiview:
				// This color picker reports through a second listener class, separate from the one
				// used by showColorPicker.
				AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(EraserActivity.this, Color.RED, true, new ColorPickerBackgroundListenerTwo(this));
				colorPicker.show();
				break;
			}
		} else {
			Toast.makeText(EraserActivity.this, "Please import image!!!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle startingBundle) {
		super.onCreate(startingBundle);
		// Must run before setContentView, because Android rejects window feature requests after
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_eraser);
		
		screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
		
		// Opens the "myshare" preferences and keeps an editor; "MyPrefs" below is a separate
		// preferences file.
		sharedPrefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();
        
		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
		slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
		scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_anim);

		initViews();

		logosLayout = (LinearLayout) findViewById(R.id.linlogos);

		// These look up the same views that initViews already stored in tabTexts and tabLabels.
		manualText = (TextView) findViewById(R.id.manailtxtview);
		autoText = (TextView) findViewById(R.id.auto_txtviews);
		lassoText = (TextView) findViewById(R.id.lassoo_textview);
		restoreText = (TextView) findViewById(R.id.restore_txtviews);
		zoomText = (TextView) findViewById(R.id.zoom_txtviews);

		manualLabel = (TextView) findViewById(R.id.manul_txtview);
		autoLabel = (TextView) findViewById(R.id.auto_txtview);
		lassoLabel = (TextView) findViewById(R.id.lasso_txtview);
		restoreLabel = (TextView) findViewById(R.id.restore_txtview);
		zoomLabel = (TextView) findViewById(R.id.zoom_txtview);

		prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

		// Posting to imageLayout defers this runnable until after onCreate returns and the view
		// hierarchy is attached. Only then does imageLayout have a measured size for scaling the
		// picked bitmap.
		imageLayout.post(new LoadIntentImageRunnable(this));
	}
	
}
