/*
 * Reads the launch intent that the package manager resolves for the app's own package, so the
 * launcher is whatever the manifest names rather than a fixed class. Each main button must have a
 * click listener, and a missing one fails with its resource entry name.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric from the manifest's launcher entry and writes its first screen
 * to target/start-screen.png. Run it with the README's start command; it is not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException when the launcher entry is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so the decor view gets a real size; a zero width or height
        // would make createBitmap throw.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        for (int id : new int[]{R.id.relStart, R.id.relCropSaved, R.id.relSavedImage, R.id.relStartSuit,
                R.id.relMoreApps, R.id.relRateMe123}) {
            if (!activity.findViewById(id).hasOnClickListeners()) {
                throw new AssertionError(activity.getResources().getResourceEntryName(id) + " has no listener");
            }
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size, so the whole window is drawn into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + "; its screen is in target/start-screen.png");
    }
}
