/*
 * Robolectric tests for the creations browser and the single-picture display. The first test opens
 * ViewCreationScreen on an empty folder and then writes PNGs with set modification times through
 * the MontageTest helpers. It reads both grids: the cut-out screen and the saved-creations screen.
 * The second test drives the share and delete buttons of ImageDisplayScreen1, including the
 * confirm dialog. The screens and the test share state through the static SavedImageConfig fields
 * and the DCIM/SuitMontage folder.
 */
package solitude.Beggar.Photo.Suit.Montage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;

import com.lib.savedimage.SavedImageConfig;
import com.lib.savedimage.ViewCreationScreen;
import com.lib.savedimage.ViewCreationScreenSaved;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {
    @Test
    public void creationsListTheirFolderNewestFirstAndOpenTheTappedPicture() throws Exception {
        ActivityController<ViewCreationScreen> controller = Robolectric.buildActivity(ViewCreationScreen.class).setup();
        ViewCreationScreen screen = controller.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.creations_empty).getVisibility());

        // The times 1000 and 2000 fix which cut-out is newer. The montage goes into the saved
        // subfolder, which the cut-out grid must not list.
        File older = MontageTest.savePng(MontageTest.cutOuts(), "a.png", Color.BLUE, 1000);
        File newer = MontageTest.savePng(MontageTest.cutOuts(), "b.png", Color.GREEN, 2000);
        File montage = MontageTest.savePng(new File(MontageTest.cutOuts(), "saved"), "m.png", Color.RED, 3000);
        // The files were written after setup, so the screen is cycled through pause and resume
        // before its grid is read.
        controller.pause().resume();
        GridView grid = (GridView) screen.findViewById(R.id.creations_grid);
        assertEquals(View.GONE, screen.findViewById(R.id.creations_empty).getVisibility());
        // The count is two, not three, because only the top-level PNGs are items. Item 1 is the
        // older file because the newest comes first.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(older, grid.getAdapter().getItem(1));

        // Position 0 is the newer picture. The click stores its path in the static imagePath and
        // starts the display screen.
        grid.performItemClick(null, 0, 0);
        assertEquals(newer.getPath(), SavedImageConfig.imagePath);
        assertEquals(ImageDisplayScreen1.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The saved-creations screen lists the saved subfolder, where the montage is the only
        // file.
        ViewCreationScreenSaved saved = Robolectric.buildActivity(ViewCreationScreenSaved.class).setup().get();
        GridView savedGrid = (GridView) saved.findViewById(R.id.creations_grid);
        assertEquals(1, savedGrid.getAdapter().getCount());
        assertEquals(montage, savedGrid.getAdapter().getItem(0));
    }

    @Test
    public void displayDeletesOnlyAfterYesAndSharesThePicture() throws Exception {
        File picture = MontageTest.savePng(MontageTest.cutOuts(), "a.png", Color.BLUE, 1000);
        // The display reads its picture from imagePath, so the path must be set before the
        // activity is built.
        SavedImageConfig.imagePath = picture.getPath();
        ImageDisplayScreen1 display = Robolectric.buildActivity(ImageDisplayScreen1.class).setup().get();
        // This is the toast text the display is expected to raise when set up under the test
        // runner.
        assertEquals("Failed to load native ad: 3", ShadowToast.getTextOfLatestToast());

        display.findViewById(R.id.share_button).performClick();
        // Share sets openMode to 1 before starting the share screen.
        assertEquals(1, SavedImageConfig.openMode);
        assertEquals(Activity_SharePic.class.getName(), shadowOf(display).getNextStartedActivity().getComponent().getClassName());

        display.findViewById(R.id.delete_button).performClick();
        assertEquals("Are you sure want to Delete ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No leaves both the file and the screen in place. Only Yes deletes the file, toasts and
        // finishes the screen.
        MontageTest.clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(picture.exists());
        assertFalse(display.isFinishing());

        display.findViewById(R.id.delete_button).performClick();
        MontageTest.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(picture.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(display.isFinishing());
    }
}
