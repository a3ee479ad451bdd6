/*
 * Robolectric tests for the montage flow that follows erasing: SuitAct, the sticker and text tools
 * of TextStickerAct, saving, and Activity_SharePic. setUp makes AsyncTasks run inline and puts a
 * 300 x 300 grey bitmap into CreationConstants.theImageBitmap as the picture the sticker screen
 * starts with. It also sets Globals.screenHeight to 400. The static helpers write dated PNGs and
 * press buttons on the latest alert dialog, and CreationsTest reuses them. Results pass between
 * screens through static state, such as TextStickerAct.stickerContainer and
 * SavedImageConfig.imagePath, and several tests read those fields directly.
 */
package solitude.Beggar.Photo.Suit.Montage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lib.savedimage.CreationConstants;
import com.lib.savedimage.Globals;
import com.lib.savedimage.SavedImageConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MontageTest {
    static File savePng(File dir, String name, int color, long modified) throws Exception {
        // The folder is created first if needed. The modification time is set last, and the tests
        // use it to fix the newest-first order.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            EraserActivityTest.picture(40, 40, color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    static File cutOuts() {
        // This is the folder EraserActivity saves cut-outs into. Saved montages go into its saved
        // subfolder.
        return new File(Environment.getExternalStorageDirectory(), "DCIM/SuitMontage");
    }

    static void clickDialogButton(int which) {
        // The idle lets any work the click handler posts run before the test checks results.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        EraserActivityTest.idle();
    }

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The sticker screen needs a picture in this static field when it starts. Grey lets the
        // save test recognise the montage at 5,5.
        CreationConstants.theImageBitmap = EraserActivityTest.picture(300, 300, Color.GRAY);
        // The text panel's expected height of 200 is checked under this screen height.
        Globals.screenHeight = 400;
    }

    @Test
    public void suitScreenWithoutACutOutAsksForOneAndStays() {
        SuitAct suit = Robolectric.buildActivity(SuitAct.class).setup().get();
        // With no cut-out in the folder, SuitAct only toasts and stays open.
        assertEquals("Make a cut-out first: tap Start and save a face", ShadowToast.getTextOfLatestToast());
        assertFalse(suit.isFinishing());
        assertEquals("http://localhost/", SuitAct.resolveUrl("http://localhost"));
    }

    @Test
    public void suitScreenPutsTheNewestCutOutOnTheChosenSuitAndRendersTheMontage() throws Exception {
        // The times 1000 and 2000 make new.png, the green one, the face SuitAct must show.
        savePng(cutOuts(), "old.png", Color.BLUE, 1000);
        savePng(cutOuts(), "new.png", Color.GREEN, 2000);
        SuitAct suit = Robolectric.buildActivity(SuitAct.class).setup().get();
        EraserActivityTest.idle();
        // Grid items carry their drawable id as view id, so the fourth suit is clicked through
        // R.drawable.suit_4.
        suit.findViewById(R.drawable.suit_4).performClick();
        assertEquals(R.drawable.suit_4, shadowOf(((android.widget.ImageView) suit.findViewById(R.id.suit_image)).getDrawable()).getCreatedFromResId());

        suit.findViewById(R.id.suit_next).performClick();
        View frame = suit.findViewById(R.id.suit_frame);
        View face = suit.findViewById(R.id.face_image);
        Bitmap montage = CreationConstants.theImageBitmap;
        assertEquals(frame.getWidth(), montage.getWidth());
        // Next has rendered the frame into theImageBitmap. The centre of the face view, in frame
        // coordinates, must be green.
        assertEquals(Color.GREEN, montage.getPixel((face.getLeft() + face.getRight()) / 2, (face.getTop() + face.getBottom()) / 2));
        Intent next = shadowOf(suit).getNextStartedActivity();
        assertEquals(TextStickerAct.class.getName(), next.getComponent().getClassName());
        // The sticker screen is built from the same intent, and its canvas is expected at exactly
        // the frame's size.
        View canvas = Robolectric.buildActivity(TextStickerAct.class, next).setup().get().findViewById(R.id.middelLayout);
        assertEquals("the montage is not stretched", frame.getWidth() + "x" + frame.getHeight(), canvas.getWidth() + "x" + canvas.getHeight());
    }

    @Test
    public void stickerGridAddsAStickerThatMovesFlipsTakesColourAndIsDeleted() {
        TextStickerAct act = Robolectric.buildActivity(TextStickerAct.class).setup().get();
        // The beard button opens a dialog grid. Picking its first item closes the dialog and adds
        // one StickerView to the container.
        act.findViewById(R.id.imgBeard).performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        EraserActivityTest.idle();
        grid.findViewById(StickerCategoryIds.beardIds[0]).performClick();
        EraserActivityTest.idle();
        assertFalse(grid.isShowing());
        assertEquals(1, TextStickerAct.stickerContainer.getChildCount());
        StickerView sticker = (StickerView) TextStickerAct.stickerContainer.getChildAt(0);
        View row = act.findViewById(R.id.clorincuderas);
        View delete = sticker.findViewById(R.id.photoviwercropf);

        // A drag of 50,30 moves the sticker's margins by the same amounts and shows the delete
        // button and the colour row.
        EraserActivityTest.touch(sticker, MotionEvent.ACTION_DOWN, 150, 150);
        EraserActivityTest.touch(sticker, MotionEvent.ACTION_MOVE, 200, 180);
        assertEquals(50, sticker.layoutParams.leftMargin);
        assertEquals(30, sticker.layoutParams.topMargin);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(View.VISIBLE, row.getVisibility());

        // This colour item is clicked by its drawable id. It tints the sticker with a multiply
        // filter of #F0E68C.
        act.findViewById(R.drawable.hair_color_2).performClick();
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#F0E68C"), PorterDuff.Mode.MULTIPLY),
                sticker.getImageView().getColorFilter());
        // Flip mirrors the image through rotationY -180.
        sticker.findViewById(R.id.photoviwercrope).performClick();
        assertEquals(-180f, sticker.getImageView().getRotationY(), 0f);
        sticker.setRotation(90);
        View resize = sticker.findViewById(R.id.photoviwercropd);
        // With the sticker turned 90 degrees, a 40 px drag along x acts across it. The height
        // drops by 80, twice the drag, from 312, and the width stays 312.
        EraserActivityTest.touch(resize, MotionEvent.ACTION_DOWN, 0, 0);
        EraserActivityTest.touch(resize, MotionEvent.ACTION_MOVE, 40, 0);
        assertEquals("a drag across a turned sticker shortens it", 312 - 80, sticker.layoutParams.height);
        assertEquals(312, sticker.layoutParams.width);

        // A tap on the container hides the delete button and the colour row. Delete then removes
        // the sticker.
        TextStickerAct.stickerContainer.performClick();
        assertEquals(View.INVISIBLE, delete.getVisibility());
        assertEquals(View.GONE, row.getVisibility());
        delete.performClick();
        assertEquals(0, TextStickerAct.stickerContainer.getChildCount());
    }

    static Dialog openTextEditor(TextStickerAct act) {
        // The dialog opened by the text button is the latest one, so it is fetched from
        // ShadowDialog.
        act.findViewById(R.id.imgText).performClick();
        EraserActivityTest.idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void textTabsSetColourBackgroundOpacityAndAlignment() {
        TextStickerAct act = Robolectric.buildActivity(TextStickerAct.class).setup().get();
        Dialog editor = openTextEditor(act);
        assertEquals(200, editor.findViewById(R.id.textRelative).getLayoutParams().height);
        TextView text = act.textEditor;

        // Colour grid items use the colour value as view id. A plain item sets the text colour
        // directly, while #123123 opens the picker, whose OK here gives red.
        act.textColorButton.performClick();
        EraserActivityTest.idle();
        assertEquals(View.VISIBLE, act.colorGrid.getVisibility());
        act.colorGrid.findViewById(Color.parseColor("#2196F3")).performClick();
        assertEquals(Color.parseColor("#2196F3"), text.getCurrentTextColor());
        act.colorGrid.findViewById(Color.parseColor("#123123")).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("the picker's colour", Color.RED, text.getCurrentTextColor());

        act.bgColorButton.performClick();
        EraserActivityTest.idle();
        assertEquals(View.VISIBLE, act.bgColorGrid.getVisibility());
        act.bgColorGrid.findViewById(Color.parseColor("#4CAF50")).performClick();
        assertEquals(Color.parseColor("#4CAF50"), ((ColorDrawable) text.getBackground()).getColor());
        ((SeekBar) editor.findViewById(R.id.textSeekbar)).setProgress(100);
        assertEquals(Color.argb(100, 0x4C, 0xAF, 0x50), ((ColorDrawable) text.getBackground()).getColor());
        // In the background grid, #123123 clears the background to 0, and #f2f1f0 opens the
        // background picker.
        act.bgColorGrid.findViewById(Color.parseColor("#123123")).performClick();
        assertEquals(0, ((ColorDrawable) text.getBackground()).getColor());
        act.bgColorGrid.findViewById(Color.parseColor("#f2f1f0")).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());

        act.fontButton.performClick();
        EraserActivityTest.idle();
        // The third font item replaces the default typeface.
        act.fontGrid.getChildAt(2).findViewById(R.id.textviewFont).performClick();
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());

        // A single press of align gives left alignment.
        act.alignButton.performClick();
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void doneTurnsTheTextIntoATextStickerAndAnEmptyTextIsRefused() {
        TextStickerAct act = Robolectric.buildActivity(TextStickerAct.class).setup().get();
        Dialog editor = openTextEditor(act);
        // Done with an empty field only toasts and leaves the dialog open.
        act.doneButton.performClick();
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isShowing());

        act.textEditor.setText("Boss");
        EraserActivityTest.idle();
        View panel = editor.getWindow().getDecorView();
        // The dialog's decor view is rendered so the pixel just inside the field can be read.
        Bitmap shown = TextStickerAct.getViewBitmap(panel);
        int[] at = new int[2];
        act.textEditor.getLocationInWindow(at);
        assertEquals("the field stands on the dark panel", 0xFF263238, shown.getPixel(at[0] + 2, at[1] + 2));
        assertEquals(Color.WHITE, act.textEditor.getCurrentTextColor());

        act.bgColorButton.performClick();
        EraserActivityTest.idle();
        act.bgColorGrid.findViewById(Color.parseColor("#4CAF50")).performClick();
        // Done with text closes the dialog and adds a sticker of type text, labelled with the
        // text. Its image takes the chosen green as background.
        act.doneButton.performClick();
        assertFalse(editor.isShowing());
        StickerView sticker = (StickerView) TextStickerAct.stickerContainer.getChildAt(0);
        assertEquals("text", sticker.type);
        assertEquals("Boss", sticker.label);
        assertEquals(Color.parseColor("#4CAF50"), ((BitmapDrawable) sticker.getImageView().getDrawable()).getBitmap().getPixel(1, 1));
    }

    @Test
    public void saveWritesTheMontageUnderItsNameAndOpensTheShareScreen() {
        TextStickerAct act = Robolectric.buildActivity(TextStickerAct.class).setup().get();
        // Save writes the montage into the saved subfolder, stores the path in imagePath and opens
        // the share screen. The grey from setUp is in the file.
        act.findViewById(R.id.imgSave).performClick();
        EraserActivityTest.idle();
        File[] saved = new File(cutOuts(), "saved").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("SuitMontage_\\d+\\.png"));
        assertEquals(saved[0].getPath(), SavedImageConfig.imagePath);
        assertEquals(Color.GRAY, BitmapFactory.decodeFile(saved[0].getPath()).getPixel(5, 5));
        assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity_SharePic.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareScreenShowsAndSharesThePicture() throws Exception {
        File picture = savePng(new File(cutOuts(), "saved"), "montage.png", Color.GREEN, 1000);
        // The share screen loads the file named by imagePath, so the path is set before the screen
        // is built.
        SavedImageConfig.imagePath = picture.getPath();
        Activity_SharePic share = Robolectric.buildActivity(Activity_SharePic.class).setup().get();
        assertEquals("Failed to load native ad: 3", ShadowToast.getTextOfLatestToast());
        BitmapDrawable shown = (BitmapDrawable) ((android.widget.ImageView) share.findViewById(R.id.picture)).getDrawable();
        assertEquals(Color.GREEN, shown.getBitmap().getPixel(1, 1));

        // Share starts a chooser that wraps an ACTION_SEND of type image/png, with the file's Uri
        // as the stream.
        share.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
