/*
 * Lets the user dress up a photo with stickers, tinted overlays and text, then save the result as
 * an image. onCreate puts the static bitmap from CreationConstants behind a canvas layout and
 * wires eight toolbar buttons to onClick. Those buttons open either a grid dialog of drawables,
 * whose adapter calls onStickerAdded to drop a StickerView into the shared container, or a
 * full-screen text editor whose tabs call onFontSelected, onColorSelected and onPresetSelected.
 * Touching a sticker goes through onItemTouched, which records the target view and category that
 * the next onItemClicked swatch tint depends on. Saving draws the canvas layout into a bitmap and
 * hands it to SaveImageTask2, and an interstitial ad is requested at creation and shown through
 * showAd.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lib.savedimage.CreationConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * One object is the listener for all three callback interfaces, so every adapter, sticker and
 * dialog below receives `this` and reports back into the same fields (selectedCategory,
 * targetImage, textEditor, tattooDialog).
 */
public class TextStickerAct extends Activity implements View.OnClickListener, StickerListener, OptionListener {


    /**
     * Builds a fresh dialog on every call and replaces the tattooDialog field, so onStickerAdded
     * can only dismiss the most recently opened grid. The stickerIds array decides what the grid
     * shows, and the adapter calls back into this activity when an item is picked.
     */
    private void showTattooDialog(int row, int[] stickerIds) {
        // Uses the platform Holo light theme with a dark action bar rather than a full-screen
        // theme, so the grid shows as a window over the canvas.
        this.tattooDialog = new Dialog(this, android.R.style.Theme_Holo_Light_DarkActionBar);
        this.tattooDialog.setContentView(R.layout.dialog_view_tattoo);
        this.tattooDialog.setCancelable(true);
        this.tattooDialog.setCanceledOnTouchOutside(true);
        this.tattooGrid = (GridView) this.tattooDialog.findViewById(R.id.tattostickeras);
        // Rows 0 and 1 build the same adapter, with the same item layout and the "imagestrfile"
        // label. For any other row value, tattooAdapter keeps whatever it held before, which is
        // null on the first call.
        if (row == 0) {
            this.tattooAdapter = new ImageGridAdapter(this, R.layout.item_image3, stickerIds, this, "imagestrfile");
        } else if (row == 1) {
            this.tattooAdapter = new ImageGridAdapter(this, R.layout.item_image3, stickerIds, this, "imagestrfile");
        }
        // The adapter has to be set before show, so the grid has its items the first time it is
        // drawn.
        this.tattooGrid.setAdapter(this.tattooAdapter);
        this.tattooDialog.show();
    }

    /**
     * Background colour last chosen in onPresetSelected, or Color.TRANSPARENT when the clear
     * swatch was picked.
     */
    int stickerColor;
    private Dialog tattooDialog;
    private GridView tattooGrid;
    private ImageGridAdapter tattooAdapter;
    /**
     * Static, so the static clearStickers can reach it. It is reassigned by each onCreate, which
     * means it points at the container of the most recently created instance of this activity.
     */
    static RelativeLayout stickerContainer;
    /**
     * Row of hair-colour swatches. onItemTouched shows it for stickers, and every toolbar action
     * and onStickerAdded hides it.
     */
    View colorRow;
    private ImageView capButton;
    private ImageView mustacheButton;
    private ImageView hairButton;
    private ImageView beardButton;
    private ImageView tattooButton;
    private ImageView textButton;
    private ImageView glassesButton;
    private ImageView saveButton;
    private RelativeLayout canvasLayout;
    /**
     * Label of the touched item, stored by onItemTouched. "vectorstrfile" (ignoring case) selects
     * SRC_ATOP tinting, and every other label selects MULTIPLY. It must be non-null before
     * onItemClicked runs, otherwise equalsIgnoreCase throws a NullPointerException.
     */
    private String selectedCategory;
    /**
     * Passed to StickerRowBuilder.populate in onCreate. Nothing in onCreate sets it first, so it
     * reaches populate as 0.
     */
    private int toolbarIndex;
    /**
     * View found by id in onItemTouched. It is null when that id is not in the activity's layout,
     * and onItemClicked would then throw when it tints.
     */
    private ImageView targetImage;
    /**
     * The StickerView created by the latest onStickerAdded. Earlier stickers stay in
     * stickerContainer but are no longer referenced here.
     */
    StickerView activeSticker;
    /**
     * Created in onCreate inside a try block. If construction there throws, the field stays null.
     */
    private InterstitialAd interstitialAd;




    /**
     * Passes the activity twice, once as the context and once as the second argument, together
     * with the captured bitmap, and starts the task with execute. The work on the bitmap happens
     * inside SaveImageTask2.
     */
    private void saveCollage(Bitmap collageBitmap) {


        SaveImageTask2 saveImageTask = new SaveImageTask2(TextStickerAct.this, this, collageBitmap);
        saveImageTask.execute();


    }

    @Override
    public void onItemClicked(int drawableId) {
        // Maps a swatch drawable id to a hex string by position: hair_color_N uses
        // hairColorHexCodes[N - 1], so hair_color_3 reads index 2 and hair_color_30 reads index
        // 29. Each case repeats the same two-way choice, so a new swatch needs its own case with
        // the next index, and the array must hold at least 30 entries. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        switch (drawableId) {
            // Every case below has the same shape. Only the drawable id and the array index
            // change.
            case R.drawable.hair_color_1: {
                // Vector stickers use SRC_ATOP, which paints the colour over every non-transparent
                // pixel and keeps the sticker's alpha, so the shape becomes one flat colour. Other
                // stickers use MULTIPLY, which keeps shading: a white pixel takes on the swatch
                // colour, and a black pixel stays black.
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[0]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    // Passing the colour and the mode directly has the same effect as building a
                    // PorterDuffColorFilter. Each call replaces whatever filter the view had
                    // before, so tints do not stack.
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[0]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_2: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[1]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[1]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_3: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[2]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[2]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_4: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[3]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[3]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_5: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[4]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[4]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_6: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[5]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[5]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_7: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[6]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[6]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_8: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[7]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[7]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_9: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[8]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[8]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_10: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[9]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[9]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_11: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[10]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[10]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_12: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[11]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[11]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_13: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[12]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[12]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_14: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[13]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[13]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }

            // Indices continue without a gap after the blank line: hair_color_15 reads index 14.
            case R.drawable.hair_color_15: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[14]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[14]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_16: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[15]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[15]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_17: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[16]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[16]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_18: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[17]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[17]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_19: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[18]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[18]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_20: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[19]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[19]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_21: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[20]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[20]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_22: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[21]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[21]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_23: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[22]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[22]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_24: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[23]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[23]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_25: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[24]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[24]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_26: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[25]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[25]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_27: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[26]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[26]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_28: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[27]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[27]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_29: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[28]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[28]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case R.drawable.hair_color_30: {
                if (selectedCategory.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[29]), PorterDuff.Mode.SRC_ATOP);
                    targetImage.setColorFilter(colorFilter);
                } else {
                    int color = Color.parseColor(ColorConstants.hairColorHexCodes[29]);
                    targetImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }

            // Any other id, including a swatch that has no case, leaves the target view unchanged.
            default: {
                break;
            }
        }
    }

    @Override
    public void onItemTouched(int stickerId, boolean isSticker, String label) {
        // The category string and target view are kept for the next onItemClicked. findViewById
        // returns null if stickerId is not in this activity's layout.
        selectedCategory = label;
        targetImage = (ImageView) findViewById(stickerId);
        // The colour row shows only while isSticker is true. Every toolbar action in onClick hides
        // it again.
        if (isSticker)
            colorRow.setVisibility(View.VISIBLE);
        else
            colorRow.setVisibility(View.GONE);


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the platform throws
        // an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_text_sticker);
        // Any exception from the ad setup is caught and dropped, so the editor still opens without
        // ads. If the InterstitialAd constructor throws, interstitialAd stays null.
        try {
            this.interstitialAd = new InterstitialAd(this);
            // The ad unit id comes from a string resource, and the listener object gets this
            // activity so it can call back into it.
            this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
            this.interstitialAd.setAdListener(new InterstitialAdListener(this));
            loadAd();
        } catch (Exception e) {
        }
        this.colorRow = findViewById(R.id.clorincuderas);

        canvasLayout = findViewById(R.id.middelLayout);
        // The photo being edited is the static bitmap in CreationConstants, set before this
        // activity starts. It becomes the layout's background, so captureCanvas draws it beneath
        // the stickers.
        canvasLayout.setBackgroundDrawable(new BitmapDrawable(CreationConstants.theImageBitmap));
        // stickerContainer is static and is assigned here. clearStickers and onStickerAdded depend
        // on this having run.
        stickerContainer = findViewById(R.id.touchviewas);
        // Builds the sticker row inside the lincols view, with this activity as both the context
        // and the listener.
        StickerRowBuilder.populate(this, findViewById(R.id.lincols), this, this.toolbarIndex);
        // Taps on empty container space go to CanvasClickListener, which is given this activity.
        stickerContainer.setOnClickListener(new CanvasClickListener(this));
        this.textButton = findViewById(R.id.imgText);
        this.tattooButton = findViewById(R.id.imgTattoo);
        this.beardButton = findViewById(R.id.imgBeard);
        this.capButton = findViewById(R.id.imgCap);
        this.hairButton = findViewById(R.id.imgHair);
        this.mustacheButton = findViewById(R.id.imgMustache);
        this.glassesButton = findViewById(R.id.imgGlasses);
        // All eight buttons share the single onClick below, which tells them apart by view id.
        this.saveButton = findViewById(R.id.imgSave);
        // Listeners are attached only after every lookup, so any button id missing from the layout
        // fails here with a NullPointerException.
        this.textButton.setOnClickListener(this);
        this.tattooButton.setOnClickListener(this);
        this.beardButton.setOnClickListener(this);
        this.capButton.setOnClickListener(this);
        this.hairButton.setOnClickListener(this);
        this.mustacheButton.setOnClickListener(this);
        this.glassesButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
    }

    /**
     * If no ad has loaded yet, this call only starts loading, and the user sees nothing. A later
     * call shows the ad once isLoaded is true.
     */
    final void showAd() {
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            loadAd();
        } else {
            this.interstitialAd.show();
        }
    }

    /**
     * Skips the request when an ad is already loaded, so repeated calls do not replace an ad that
     * is ready. The method reads interstitialAd without a null check, so that field must be set.
     */
    final void loadAd() {
        if (!this.interstitialAd.isLoaded()) {
            // tagForChildDirectedTreatment(true) marks every request as child-directed under the
            // ads library's content rules.
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);           //load new ad
        }
    }


    @Override
    public void onClick(View v) {
        // Every branch calls clearStickers, and every branch except save also hides the colour
        // row. The order of those two steps differs between branches, but neither step depends on
        // the other.
        if (v.getId() == R.id.imgText) {
            clearStickers();
            this.colorRow.setVisibility(View.GONE);
            showTextEditor();
        } else if (v.getId() == R.id.imgTattoo) {
            this.colorRow.setVisibility(View.GONE);
            clearStickers();
            // Only the tattoo button passes row 0. The category buttons pass row 1 with their own
            // id arrays, and showTattooDialog builds the same adapter for both rows.
            showTattooDialog(0, StickerDrawableIds.tattooIds);
        } else if (v.getId() == R.id.imgBeard) {
            this.colorRow.setVisibility(View.GONE);
            clearStickers();
            showTattooDialog(1, StickerCategoryIds.beardIds);
        } else if (v.getId() == R.id.imgCap) {
            this.colorRow.setVisibility(View.GONE);
            clearStickers();
            showTattooDialog(1, StickerCategoryIds.capIds);
        } else if (v.getId() == R.id.imgHair) {
            this.colorRow.setVisibility(View.GONE);
            clearStickers();
            showTattooDialog(1, StickerCategoryIds.hairIds);
        } else if (v.getId() == R.id.imgMustache) {
            this.colorRow.setVisibility(View.GONE);
            clearStickers();
            showTattooDialog(1, StickerCategoryIds.mustacheIds);
        } else if (v.getId() == R.id.imgGlasses) {
            this.colorRow.setVisibility(View.GONE);
            clearStickers();
            showTattooDialog(1, StickerCategoryIds.glassesIds);
        } else if (v.getId() == R.id.imgSave) {
            // Controls are hidden before the capture, so whatever hideControls hides on each
            // sticker is not drawn into the saved image.
            clearStickers();
            // captureCanvas runs twice, and the second bitmap is the one saved. If the layout has
            // zero width or height, createBitmap throws IllegalArgumentException, the empty catch
            // drops it, and nothing is saved or shown.
            try {
                if (captureCanvas() != null) {
                    saveCollage(captureCanvas());
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }



    /**
     * Takes its size from the layout's current width and height, so the layout must already be
     * laid out. draw paints the background photo first and then every child, stickers and text
     * included, into an ARGB_8888 bitmap (4 bytes per pixel).
     */
    private Bitmap captureCanvas() {
        Bitmap bitmap = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.canvasLayout.draw(canvas);
        return bitmap;
    }

    /**
     * A view whose measured height is 0 or less is measured with UNSPECIFIED specs and laid out at
     * (0,0) at its natural size before being drawn. A view that is already measured is drawn at
     * its current width and height, and is re-laid out at its own bounds, which leaves its
     * position unchanged.
     */
    public static Bitmap getViewBitmap(View v) {
        Bitmap bitmap;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            // Placing the view at (0,0) also sets its left and top, so a view taken down this
            // branch keeps that position until its parent lays it out again.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return bitmap;
    }

    /**
     * Requires onCreate to have set stickerContainer. Children that are not StickerView, such as
     * other views added to the container, are skipped, and no child is removed.
     */
    public static void clearStickers() {
        // The child count is read again on each pass. hideControls does not add or remove children
        // here, so each child is visited once.
        for (int i = 0; i < stickerContainer.getChildCount(); i++) {
            if (stickerContainer.getChildAt(i) instanceof StickerView) {
                StickerView sticker = (StickerView) stickerContainer.getChildAt(i);
                sticker.hideControls();
            }
        }
    }

    /**
     * drawableId is passed to StickerView as its image and category as its label. tattooDialog must
     * have been created by showTattooDialog first, otherwise isShowing throws.
     */
    @Override
    public void onStickerAdded(int drawableId, String category) {
        // Hiding the row here means a newly added sticker never inherits a swatch row left open
        // for a previously touched one.
        this.colorRow.setVisibility(View.GONE);
        // The last two arguments are the fixed label "sticker" and the category the adapter passed
        // in.
        this.activeSticker = new StickerView(this, drawableId, this, null, "sticker", category);
        // Stickers are appended, so the newest one is drawn above all earlier ones and is the last
        // to be handled by clearStickers.
        stickerContainer.addView(this.activeSticker);
        if (this.tattooDialog.isShowing()) {
            this.tattooDialog.dismiss();
        }
    }

    /**
     * Required by one of the implemented interfaces. Picking an image this way changes nothing in
     * the activity.
     */
    @Override
    public void onImageSelected(int resId) {
    }

    /**
     * Filled in by showTextEditor. Until that runs these are null, so onFontSelected,
     * onColorSelected and onPresetSelected throw if they are called first.
     */
    Dialog textDialog;
    ImageView keyboardButton, fontButton, textColorButton, bgColorButton, alignButton, doneButton;
    Adapter_EditText textEditor;
    GridView fontGrid, bgColorGrid;
    LinearLayout textOptionsLayout;
    private SeekBar textSeekBar;


    /**
     * Asset paths for the font grid, with a mix of .otf and .ttf files. onFontSelected loads
     * whichever path the grid reports, so every entry must exist under assets/fonts.
     */
    String[] fontFiles = new String[]{
            "fonts/tatto_font1.otf",
            "fonts/tatto_font2.ttf",
            "fonts/tatto_font3.ttf",
            "fonts/tatto_font4.ttf",
            "fonts/tatto_font5.otf",
            "fonts/tatto_font6.ttf",
            "fonts/tatto_font7.ttf",
            "fonts/tatto_font8.otf",
            "fonts/tatto_font9.ttf",
            "fonts/tatto_font10.ttf",
            "fonts/tatto_font11.ttf",
            "fonts/tatto_font12.ttf",
            "fonts/tatto_font13.ttf",
            "fonts/tatto_font14.ttf",
            "fonts/tatto_font15.ttf"};
    FontAdapter fontAdapter;
    ColorSwatchAdapter bgColorAdapter;
    SwatchAdapter textColorAdapter;
    /**
     * Starts at 1.
     */
    int alignIndex = 1;
    GridView colorGrid;

    /**
     * Creates a new full-screen dialog on each call, so text fields always refer to the latest
     * editor. show comes before the view lookups, so the content view is attached and findViewById
     * returns the dialog's views.
     */
    private void showTextEditor() {
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.act_text);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        ((RelativeLayout) this.textDialog.findViewById(R.id.textRelative)).getLayoutParams().height = com.lib.savedimage.Globals.screenHeight / 2;
        this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.imgKeyboard);
        this.fontButton = (ImageView) this.textDialog.findViewById(R.id.imgFont);
        this.textColorButton = (ImageView) this.textDialog.findViewById(R.id.imgTextColor);
        this.bgColorButton = (ImageView) this.textDialog.findViewById(R.id.imgTextBgColor);
        this.alignButton = (ImageView) this.textDialog.findViewById(R.id.imgALighn);
        this.doneButton = (ImageView) this.textDialog.findViewById(R.id.imgDone);
        this.textEditor = (Adapter_EditText) this.textDialog.findViewById(R.id.mainEditText);
        this.fontGrid = (GridView) this.textDialog.findViewById(R.id.textgv1);
        this.colorGrid = (GridView) this.textDialog.findViewById(R.id.textgv2);
        this.bgColorGrid = (GridView) this.textDialog.findViewById(R.id.textgv3);
        this.textOptionsLayout = (LinearLayout) this.textDialog.findViewById(R.id.textLinear);
        this.textSeekBar = (SeekBar) this.textDialog.findViewById(R.id.textSeekbar);
        // The text starts centred in the editor.
        this.textEditor.setGravity(Gravity.CENTER);
        // Each listener gets this activity, so its tab or button reaches these fields and the
        // callbacks below.
        this.textSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        this.doneButton.setOnClickListener(new DoneClickListener(this));
        this.bgColorButton.setOnClickListener(new BgColorClickListener(this));
        this.alignButton.setOnClickListener(new TextAlignListener(this));
        this.textColorButton.setOnClickListener(new ColorTabListener(this));
        this.fontButton.setOnClickListener(new FontTabListener(this));
        this.keyboardButton.setOnClickListener(new KeyboardToggleListener(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Needs a view that is attached to a window. Its token identifies which window's keyboard to
     * close, and flag 0 closes it regardless of how it was opened.
     */
    public static void hideKeyboard(Context context, View v) {
        ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    @Override
    public void onFontSelected(Object font) {
        // The object's toString is used as an asset path, for example "fonts/tatto_font3.ttf". A
        // null font throws a NullPointerException, and createFromAsset throws a RuntimeException
        // when no asset exists at that path.
        this.textEditor.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    /**
     * Writes to <external storage>/DCIM/<app_name>/saved/<SavedImageInfo.fileName>.png. It returns false
     * on an IOException, FileNotFoundException included.
     */
    public boolean saveBitmapFile(String selectedPath, int from, Bitmap bitmap) {
        boolean saveResult = true;
        // The folder is built from the external storage root plus /DCIM/, the app_name string and
        // /saved/. The same file name is used on every call, so each save targets one path.
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/");
        try {
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            // The PNG is compressed into memory first and then written in a single call.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            // The media-scan broadcast is sent once the file is written.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(myDir, com.lib.savedimage.SavedImageInfo.fileName + ".png");
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);

            // createNewFile returns false without error when the file already exists, so an
            // existing file is reused.
            file.createNewFile();
            // The stream is opened with append set to true. If the file already holds bytes, the
            // new PNG data is written after them.
            FileOutputStream fo = new FileOutputStream(file, true);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            // The finally block closes the stream even when write throws. The IOException still
            // reaches the catch below, and the method returns false.
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            this.sendBroadcast(mediaScanIntent);

        } catch (FileNotFoundException e) {
            saveResult = false;
            e.printStackTrace();
        } catch (IOException e) {
            saveResult = false;
            e.printStackTrace();
        }
        return saveResult;
    }


    @Override
    public void onColorSelected(int color) {
        // Color.parseColor("#123123") gives the opaque value 0xFF123123, so only a swatch with
        // exactly that colour and full alpha opens the picker. The picker starts at red with alpha
        // editing on, and TextColorPickerListener handles the colour the user picks.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        } else {
            // Sets the editor's text colour directly and leaves the background and opacity as they
            // were.
            this.textEditor.setTextColor(color);
        }
    }

    /**
     * "#f2f1f0" opens the colour picker for the background. "#123123" clears the background to
     * transparent. Any other colour is applied and kept in stickerColor.
     */
    @Override
    public void onPresetSelected(int color) {
        // The background picker also starts at red with alpha editing on, and
        // PresetColorPickerListener handles its result. The same #123123 value that opens a picker
        // for text colour clears the background here.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new PresetColorPickerListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.stickerColor = Color.TRANSPARENT;
            this.textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.stickerColor = color;
            this.textEditor.setBackgroundColor(color);
        }
        // Runs on every branch, including the one that only opens the picker. The progress is
        // clamped to the bar's maximum, and a change is reported to SeekBarListener with fromUser
        // set to false. textSeekBar must come from showTextEditor, otherwise this throws.
        this.textSeekBar.setProgress(255);
    }


}
