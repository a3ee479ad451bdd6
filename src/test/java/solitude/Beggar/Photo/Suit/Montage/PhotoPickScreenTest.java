/*
 * Drives PhotoPickScreen under Robolectric with native graphics and checks its buttons, the
 * picked-image path, the storage-permission refusal dialog, both back-button behaviours and the ad
 * area. Every test builds the screen through start, which sets the network and permission state
 * before the activity exists, so that state must be arranged before the build and not after.
 * Started activities are read back from the shadow's queue, where each read removes the intent it
 * returns. Tests that expect several starts clear or drain that queue between steps, so a later
 * assertion never sees an earlier intent.
 */
package solitude.Beggar.Photo.Suit.Montage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.lib.savedimage.AppLinks;
import com.lib.savedimage.Globals;
import com.lib.savedimage.ViewCreationScreen;
import com.lib.savedimage.ViewCreationScreenSaved;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickScreenTest {
    /**
     * Only the offline case touches the network: a null active network makes the screen see no
     * connection, while online keeps the shadow's default network. External storage is always
     * reported mounted, and setup() runs create, start and resume so listeners and the ad layout
     * exist before a test uses them.
     */
    static PhotoPickScreen start(boolean online, boolean permitted) {
        Context app = RuntimeEnvironment.getApplication();
        if (!online) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return Robolectric.buildActivity(PhotoPickScreen.class).setup().get();
    }

    /**
     * Throws a NullPointerException when nothing was started, so using it also asserts that some
     * start happened.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Writes a blank ARGB PNG of the given size to a temp file so the picker result points at a
     * real decodable image; png(160, 80) gives a 2:1 picture.
     */
    static File png(int width, int height) throws Exception {
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void startPicksAnImageFitsItToTheScreenAndOpensTheCropScreen() throws Exception {
        PhotoPickScreen screen = start(true, true);
        screen.findViewById(R.id.relStart).performClick();
        // The start button opens a chooser for request code 100 that wraps an ACTION_PICK intent
        // in EXTRA_INTENT.
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(100, chooser.requestCode);
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Cleared so the next() calls below see only what the result handler starts.
        shadowOf(screen).clearNextStartedActivities();

        // A 160x80 picture is scaled to the full screen width and keeps its 2:1 ratio, so its
        // height is half the screen width.
        screen.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(160, 80))));
        assertEquals(Globals.screenWidth, PhotoPickScreen.pickedBitmap.getWidth());
        assertEquals(Globals.screenWidth / 2, PhotoPickScreen.pickedBitmap.getHeight());
        assertEquals(MainActivity.class.getName(), next(screen));

        // A 2000x1000 picture is over 1000 px wide, so it is fitted to half the screen width
        // instead of the full width.
        screen.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(2000, 1000))));
        assertEquals("a picture over 1000 px fits half the screen", Globals.screenWidth / 2, PhotoPickScreen.pickedBitmap.getWidth());
        assertEquals(MainActivity.class.getName(), next(screen));

        // An empty .txt file does not decode as a bitmap, and then no crop screen is started.
        File notAPicture = File.createTempFile("notes", ".txt");
        screen.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAPicture)));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withoutStoragePermissionButtonsAskForItAndARefusalShowsTheDialog() {
        PhotoPickScreen screen = start(true, false);
        // Without the permission each of the four storage buttons must request
        // WRITE_EXTERNAL_STORAGE; the drain loop checks that anything queued is neither the image
        // chooser nor an explicit screen.
        for (int id : new int[]{R.id.relStart, R.id.relCropSaved, R.id.relSavedImage, R.id.relStartSuit}) {
            screen.findViewById(id).performClick();
            assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    shadowOf(screen).getLastRequestedPermission().requestedPermissions);
            Intent started;
            while ((started = shadowOf(screen).getNextStartedActivity()) != null) {
                assertNotEquals(Intent.ACTION_CHOOSER, started.getAction());
                assertNull(started.getComponent());
            }
        }

        // A denial for request code 1 shows the warning dialog, whose "later" button only
        // dismisses it.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.warning_later).performClick();
        assertFalse(dialog.isShowing());

        // A second denial shows a fresh dialog; its other button dismisses it and asks for the
        // permission again, which the last requested permission confirms.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.warning_dos).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void creationsSavedImagesAndStartSuitOpenTheirScreens() {
        // With the permission granted, each of these buttons starts its own screen directly.
        PhotoPickScreen screen = start(true, true);
        screen.findViewById(R.id.relCropSaved).performClick();
        assertEquals(ViewCreationScreen.class.getName(), next(screen));
        screen.findViewById(R.id.relSavedImage).performClick();
        assertEquals(ViewCreationScreenSaved.class.getName(), next(screen));
        screen.findViewById(R.id.relStartSuit).performClick();
        assertEquals(SuitAct.class.getName(), next(screen));
    }

    @Test
    public void moreAppsAndRateOpenTheStoreOrToastWhereNoAppTakesTheLink() {
        PhotoPickScreen screen = start(true, true);
        screen.findViewById(R.id.relMoreApps).performClick();
        // More apps opens the shared store URL; rate opens a market URI for the app's own package.
        assertEquals(Uri.parse(AppLinks.storeUrl), shadowOf(screen).getNextStartedActivity().getData());
        screen.findViewById(R.id.relRateMe123).performClick();
        assertEquals(Uri.parse("market://details?id=solitude.Beggar.Photo.Suit.Montage"),
                shadowOf(screen).getNextStartedActivity().getData());

        // checkActivities(true) makes starting an intent with no matching activity throw
        // ActivityNotFoundException, which the screen turns into the two different toasts checked
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.relRateMe123).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.relMoreApps).performClick();
        assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnlineOpensTheExitScreenWhoseButtonsExitOrReturn() {
        PhotoPickScreen screen = start(true, true);
        screen.onBackPressed();
        // Online, back starts the exit screen and finishes this one.
        assertEquals(A1_Exit_Ads.class.getName(), next(screen));
        assertTrue(screen.isFinishing());

        // Built on its own because Robolectric doesn't launch started intents; start returns to
        // the pick screen and finishes, while exit only finishes.
        A1_Exit_Ads exit = Robolectric.buildActivity(A1_Exit_Ads.class).setup().get();
        exit.findViewById(R.id.start_button).performClick();
        assertEquals(PhotoPickScreen.class.getName(), next(exit));
        assertTrue(exit.isFinishing());
        exit = Robolectric.buildActivity(A1_Exit_Ads.class).setup().get();
        exit.findViewById(R.id.exit_button).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backOfflineAsksBeforeExiting() {
        PhotoPickScreen screen = start(false, true);
        screen.onBackPressed();
        // Offline, back asks for confirmation in an alert dialog instead of opening the exit
        // screen.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure want to Exit ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The looper is idled so the dismissal queued by the click runs before the dialog state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        // Confirming finishes the screen and starts nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void adsLoadOnlineAndCollapseOffline() {
        PhotoPickScreen screen = start(true, true);
        // Online, the text is collapsed to height 0 and the web view stays visible and loads the
        // local start page.
        assertEquals(0, screen.findViewById(R.id.slashText123).getLayoutParams().height);
        WebView ads = (WebView) screen.findViewById(R.id.adsWebView);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals("http://localhost:8080/start/suits.html", shadowOf(ads).getLastLoadedUrl());

        // Offline, the ad layout collapses to height 0, the web view is gone and the text keeps a
        // non-zero height.
        screen = start(false, true);
        assertEquals(0, screen.findViewById(R.id.mainLayout1).getLayoutParams().height);
        assertEquals(View.GONE, screen.findViewById(R.id.adsWebView).getVisibility());
        assertNotEquals(0, screen.findViewById(R.id.slashText123).getLayoutParams().height);
    }
}
