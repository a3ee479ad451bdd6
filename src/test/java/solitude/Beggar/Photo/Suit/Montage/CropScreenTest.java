/*
 * Checks the crop screen. The picture goes in through the static PhotoPickScreen.pickedBitmap, and
 * a drag over the crop area marks a region. The crop button replaces pickedBitmap with that region
 * and moves on to the eraser.
 */
package solitude.Beggar.Photo.Suit.Montage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.theartofdev.edmodo.cropper.sample.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreenTest {
    @Test
    public void cropCutsTheDraggedAreaAndOpensTheEraser() {
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // A single blue marker pixel at 199,150 shows that the cut keeps the picture's own pixel
        // coordinates.
        picture.setPixel(199, 150, Color.BLUE);
        PhotoPickScreen.pickedBitmap = picture;
        MainActivity crop = Robolectric.buildActivity(MainActivity.class).setup().get();
        View area = crop.findViewById(R.id.crop_area);
        // The picture is fitted and centred: 400 x 300 scaled to the area's width.
        float scale = area.getWidth() / 400f;
        float top = (area.getHeight() - 300 * scale) / 2;
        // The stroke starts left of and above the picture and ends below it, at x 200 in picture
        // pixels. The region is therefore clipped to x 0 to 200 over the full height of 300.
        EraserActivityTest.stroke(area, -5, top - 20, 100 * scale, top + 100, 200 * scale, area.getHeight() + 20);

        crop.findViewById(R.id.crop_button).performClick();
        // Since the region starts at the picture's left edge, the marker stays at 199,150 in the
        // 200 x 300 result.
        assertEquals(200, PhotoPickScreen.pickedBitmap.getWidth());
        assertEquals(300, PhotoPickScreen.pickedBitmap.getHeight());
        assertEquals(Color.BLUE, PhotoPickScreen.pickedBitmap.getPixel(199, 150));
        assertEquals(EraserActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());
    }
}
