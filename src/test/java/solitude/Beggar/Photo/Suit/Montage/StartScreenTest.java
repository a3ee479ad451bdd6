package solitude.Beggar.Photo.Suit.Montage;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void opens() {
        PhotoPickScreen screen = Robolectric.buildActivity(PhotoPickScreen.class).setup().get();
        assertNotNull(screen.findViewById(R.id.relStart));
    }
}
