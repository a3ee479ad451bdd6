/*
 * Robolectric tests for EraserActivity and its EraserView. Each test hands a one-colour bitmap
 * over through the static PhotoPickScreen.pickedBitmap and builds the activity. It then drives the
 * activity with synthetic touches, seek-bar changes and clicks, and reads pixels from
 * eraserView.getFinalBitmap(). The helpers idle the main looper after each gesture or click so
 * that posted work has run before assertions, and AsyncTasks run inline before every test. The
 * tests cover the manual, auto, lasso, restore and zoom tools, undo and redo, the sliding toolbar,
 * the background picker, saving and the back dialog. CropScreenTest and MontageTest reuse the
 * static helpers.
 */
package solitude.Beggar.Photo.Suit.Montage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserActivityTest {
    EraserActivity activity;

    /**
     * eraseColor fills every pixel, so Color.TRANSPARENT gives an empty picture to paint into.
     */
    static Bitmap picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static void touch(View view, int action, float x, float y) {
        // This is a single-pointer event with down time, event time and meta state all 0. It is
        // recycled after dispatch, so the view must not keep it.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * xy holds x,y pairs. The first pair is the DOWN, each further pair is a MOVE, and the UP
     * repeats the last pair, so a single pair makes a tap. An odd count would index past the array
     * on the last MOVE.
     */
    static void stroke(View view, float... xy) {
        touch(view, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            touch(view, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
        }
        touch(view, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
        // Idling after the UP lets anything posted to the main looper during the gesture run
        // before the test reads pixels.
        idle();
    }

    static void idle() {
        // Messages posted to the main looper run only when the test idles it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(EraserActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    void start(Bitmap bitmap) {
        // The bitmap must be in the static field before the activity is built, since setup takes
        // it from there.
        PhotoPickScreen.pickedBitmap = bitmap;
        activity = Robolectric.buildActivity(EraserActivity.class).setup().get();
        idle();
    }

    int pixel(int x, int y) {
        return activity.eraserView.getFinalBitmap().getPixel(x, y);
    }

    void setProgress(int id, int progress) {
        SeekBar bar = (SeekBar) activity.findViewById(id);
        // setProgress fires only onProgressChanged, so onStopTrackingTouch is then called directly
        // to imitate the finger lifting.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Undo and redo run on a worker thread that posts to the UI thread. */
    void undoOrRedo(int id) throws InterruptedException {
        // The sleep outlasts the worker's 500 ms pause. The idle then runs the undo or redo that
        // the worker posted to the main looper.
        click(activity, id);
        Thread.sleep(700);
        idle();
    }

    @Before
    public void runTasksInline() {
        // Every AsyncTask body runs on the calling thread, so loading and saving finish within
        // setup or within the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void toolTapBeforeLoadToastsThenThePictureIsFittedToTheImageArea() {
        PhotoPickScreen.pickedBitmap = picture(400, 200, Color.RED);
        // The activity is only created, not started, so the tool tap comes before the picture is
        // loaded and meets the toast.
        ActivityController<EraserActivity> controller = Robolectric.buildActivity(EraserActivity.class).create();
        activity = controller.get();
        activity.findViewById(R.id.maula_imgutton).performClick();
        assertEquals("Please import image!!!", ShadowToast.getTextOfLatestToast());

        controller.start().resume().visible();
        idle();
        View area = activity.findViewById(R.id.imgrelatiview);
        Bitmap shown = activity.eraserView.getFinalBitmap();
        // The 400 x 200 picture is scaled to the area's width and keeps its 2:1 ratio, so its
        // height is half the area width.
        assertEquals(area.getWidth(), shown.getWidth());
        assertEquals(area.getWidth() / 2, shown.getHeight());
    }

    @Test
    public void manualToolClearsACircleAboveTheFingerAndUndoRedoFollowIt() throws Exception {
        start(picture(320, 160, Color.RED));
        click(activity, R.id.maula_imgutton);
        assertEquals("Erase", ((TextView) activity.findViewById(R.id.hedeingtxe)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.offset_redius_linyerskbar).getVisibility());
        assertFalse(activity.undoButton.isEnabled());

        ((SeekBar) activity.findViewById(R.id.skbar_offset)).setProgress(350); // 50 px above the finger
        ((SeekBar) activity.findViewById(R.id.skbar_radius)).setProgress(10); // radius 20
        // A tap at 100,130 with a 50 px offset clears a radius-20 circle centred at 100,80. The
        // point 100,95 lies inside the circle, while 100,105 and 125,80 are each 25 px from the
        // centre and stay red.
        stroke(activity.eraserView, 100, 130);
        assertEquals(0, Color.alpha(pixel(100, 80)));
        assertEquals(0, Color.alpha(pixel(100, 95)));
        assertEquals(Color.RED, pixel(100, 105));
        assertEquals(Color.RED, pixel(125, 80));
        // The first change enables undo, and a new stroke leaves redo off.
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());

        // Undo brings the circle back and enables redo. Redo reverses both.
        undoOrRedo(R.id.undoo_butnimgview);
        assertEquals(Color.RED, pixel(100, 80));
        assertFalse(activity.undoButton.isEnabled());
        assertTrue(activity.redoButton.isEnabled());

        undoOrRedo(R.id.redo_butn_imgview);
        assertEquals(0, Color.alpha(pixel(100, 80)));
        assertTrue(activity.undoButton.isEnabled());
        assertFalse(activity.redoButton.isEnabled());
    }

    @Test
    public void autoToolClearsJoinedPixelsWithinTheThreshold() {
        // Columns 100 to 119 are blue, columns 120 to 199 are the near-red 235,20,20, and the rest
        // is pure red. The tap at x 150 lands in the near-red band.
        Bitmap bitmap = picture(320, 160, Color.RED);
        for (int y = 0; y < 160; y++) {
            for (int x = 100; x < 200; x++) {
                bitmap.setPixel(x, y, x < 120 ? Color.BLUE : Color.rgb(235, 20, 20));
            }
        }
        start(bitmap);
        click(activity, R.id.auto_img_button);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ofsetandthreshold_ekbarlinyer).getVisibility());
        ((SeekBar) activity.findViewById(R.id.ofsetskbarsecond)).setProgress(300);

        setProgress(R.id.skbar_threshold, 0); // threshold 10: red is not like 235,20,20
        // At threshold 10 only the near-red band clears, so the pure red at 250 and the blue band
        // both remain.
        stroke(activity.eraserView, 150, 50);
        assertEquals(0, Color.alpha(pixel(150, 10)));
        assertEquals(Color.RED, pixel(250, 10));
        assertEquals(Color.BLUE, pixel(110, 10));

        // Undo restores the band, so the second pass starts from the original picture.
        activity.eraserView.undo();
        setProgress(R.id.skbar_threshold, 20); // threshold 30: they are alike
        // At threshold 30 the clearing spreads from the band into the pure red on its right. It
        // does not cross the blue columns on its left.
        stroke(activity.eraserView, 150, 50);
        assertEquals(0, Color.alpha(pixel(150, 10)));
        assertEquals(0, Color.alpha(pixel(250, 10)));
        assertEquals(Color.BLUE, pixel(110, 10));
        assertEquals("the blue band keeps the left red apart", Color.RED, pixel(10, 10));
    }

    @Test
    public void lassoCutsInsideOrOutsideThePathAndHidesTheOffsetBarWhenDone() {
        start(picture(320, 160, Color.RED));
        click(activity, R.id.lassoo_button);
        ((SeekBar) activity.findViewById(R.id.skabr_ofset_three)).setProgress(300);
        View offsetBar = activity.findViewById(R.id.ofsetrelthress);

        // Choosing a cut mode shows the offset bar, and each finished lasso hides it again.
        click(activity, R.id.cut_insidetxtview);
        assertEquals(View.VISIBLE, offsetBar.getVisibility());
        // The path is the square from 20 to 80 on both axes. Cut inside clears its middle and
        // leaves 150,50 untouched.
        stroke(activity.eraserView, 20, 20, 80, 20, 80, 80, 20, 80);
        assertEquals(0, Color.alpha(pixel(50, 50)));
        assertEquals(Color.RED, pixel(150, 50));
        assertEquals(View.GONE, offsetBar.getVisibility());

        click(activity, R.id.cut_outsidelinyer);
        assertEquals(View.VISIBLE, offsetBar.getVisibility());
        // Cut outside keeps the 120..200 x 20..100 rectangle and clears everything else, down to
        // the corner at 300,150.
        stroke(activity.eraserView, 120, 20, 200, 20, 200, 100, 120, 100);
        assertEquals(Color.RED, pixel(160, 60));
        assertEquals(0, Color.alpha(pixel(300, 150)));
        assertEquals(View.GONE, offsetBar.getVisibility());
    }

    @Test
    public void restoreToolPaintsTheOriginalBackWhileTheOverlayShows() {
        start(picture(320, 160, Color.RED));
        // The overlay is the first child of the image area. It shows only while restore is the
        // tool.
        View overlay = ((RelativeLayout) activity.findViewById(R.id.imgrelatiview)).getChildAt(0);
        click(activity, R.id.maula_imgutton);
        ((SeekBar) activity.findViewById(R.id.skbar_offset)).setProgress(300);
        stroke(activity.eraserView, 100, 80);
        assertEquals(View.GONE, overlay.getVisibility());

        click(activity, R.id.btn_resote);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("Restore", ((TextView) activity.findViewById(R.id.hedeingtxe)).getText().toString());
        // The restore stroke paints the original red back where the manual stroke erased.
        stroke(activity.eraserView, 100, 80);
        assertEquals(Color.RED, pixel(100, 80));

        // Going back to the manual tool hides the overlay again.
        click(activity, R.id.maula_imgutton);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void zoomToolLeavesThePictureAndPansAndScalesTheImageArea() {
        start(picture(320, 160, Color.RED));
        View area = activity.findViewById(R.id.imgrelatiview);
        click(activity, R.id.zoom_imgbuttond);
        assertEquals(View.GONE, activity.findViewById(R.id.offset_redius_linyerskbar).getVisibility());

        // In zoom mode a one-finger drag of 20,30 moves the image area by the same amounts and
        // leaves the pixels alone.
        stroke(area, 100, 80, 120, 110);
        assertEquals(Color.RED, pixel(100, 80));
        assertEquals(20f, area.getTranslationX(), 0.01f);
        assertEquals(30f, area.getTranslationY(), 0.01f);

        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // The pointers have ids 0 and 1 on row 60. For POINTER_DOWN the second pointer's index is
        // packed into the action bits.
        area.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_DOWN, ids, 1, 100, 150));
        area.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), ids, 2, 100, 150));
        // Spreading the fingers from 50 px to 100 px apart doubles the scale. The wider spread
        // that follows is held at the limit of 8.
        area.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, ids, 2, 75, 175));
        assertEquals(2f, area.getScaleX(), 0.01f);
        area.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, ids, 2, 0, 250));
        assertEquals("the scale stops at 8", 8f, area.getScaleX(), 0.01f);
    }

    static MotionEvent twoFingers(int action, MotionEvent.PointerProperties[] ids, int count, float x0, float x1) {
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[1].x = x1;
        coords[0].y = coords[1].y = 60;
        // count chooses whether the event carries only the first pointer or both. The x and y
        // precision are 1.
        return MotionEvent.obtain(0, 0, action, count, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void toolbarSlidesDownAfterAToolIsChosenAndUpAgain() {
        start(picture(320, 160, Color.RED));
        View toolbar = activity.findViewById(R.id.rel_up_btns);
        View showBar = activity.findViewById(R.id.downupreativiews);
        // Choosing a tool slides the toolbar down. Only when the animation ends is the toolbar
        // gone and the show bar visible.
        click(activity, R.id.maula_imgutton);
        finishAnimation(toolbar);
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.VISIBLE, showBar.getVisibility());

        // The arrow makes the toolbar visible at once. The show bar hides only when the slide up
        // ends.
        click(activity, R.id.button_hide_arrow);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        finishAnimation(toolbar);
        assertEquals(View.GONE, showBar.getVisibility());
    }

    static void finishAnimation(View view) {
        // Advancing the main looper clock by one second lets the slide finish and its end listener
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void colourButtonPaintsTheBackgroundWithThePickedColour() {
        start(picture(320, 160, Color.RED));
        click(activity, R.id.color_relatiview);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // OK is pressed at once, accepting the picker's starting colour. The main layout is
        // expected to turn red.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.RED, ((ColorDrawable) activity.findViewById(R.id.mainrelatiview).getBackground()).getColor());
    }

    @Test
    public void saveAsksThenWritesTheTrimmedCutOutAndFinishes() {
        Bitmap bitmap = picture(320, 160, Color.TRANSPARENT);
        // A 100 x 60 red block on a transparent 320 x 160 picture. The saved PNG is trimmed to
        // that block.
        for (int y = 40; y < 100; y++) {
            for (int x = 50; x < 150; x++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        start(bitmap);
        click(activity, R.id.savephotoeditors);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Save & Edit ?", shadowOf(dialog).getMessage().toString());
        // No closes the dialog and keeps the screen open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The done image opens the same save dialog as the save layout. Yes writes the file,
        // toasts and finishes.
        click(activity, R.id.ibDone123);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The output goes to DCIM/SuitMontage under external storage, named SuitMontage_ followed
        // by digits.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/SuitMontage").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("SuitMontage_\\d+\\.png"));
        Bitmap written = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(100, written.getWidth());
        assertEquals(60, written.getHeight());
        assertEquals("Saving photo in Crop Image", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        com.lib.savedimage.SavedImageInfo.fileName = "taken";
        // fileName chooses the output name. A directory already in place at taken.png makes the
        // file impossible to open, and saveImageToGallery then returns false.
        new File(saved[0].getParentFile(), "taken.png").mkdirs();
        assertFalse("a file that cannot be opened is no save", activity.saveImageToGallery("", 100, bitmap));
    }

    @Test
    public void backAsksToGoHomeAndYesReturnsToTheStartScreen() {
        start(picture(320, 160, Color.RED));
        // Back asks first. No keeps the screen, while Yes starts PhotoPickScreen and finishes this
        // one.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to go home ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPickScreen.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
