/*
 * Rebuilds a row with one square image per palette entry, first clearing earlier children so
 * repeated calls do not stack. Each drawable is tinted by the hex colour at the same index and
 * given its drawable id, which a click hands to the StickerListener.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class StickerRowBuilder {

	public static void populate(Context context, LinearLayout mainLayout, StickerListener stickerListener, int opacity) {
		final int size = (int) context.getResources().getDimension(R.dimen.tattoo_btn_size);
		if (mainLayout != null)
			mainLayout.removeAllViewsInLayout();

		// Both palette arrays are read with the same index, so hairColorHexCodes must be at least
		// as long as hairColorDrawables.
		for (int i = 0; i < ColorConstants.hairColorDrawables.length; i++) {
			final LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(size, size);
			imgParams.setMargins(5, 5, 5, 5);
			final ImageView image = new ImageView(context);
			image.setLayoutParams(imgParams);
			image.setImageResource(ColorConstants.hairColorDrawables[i]);
			image.setId(ColorConstants.hairColorDrawables[i]);

			image.setColorFilter(Color.parseColor(ColorConstants.hairColorHexCodes[i]),
					PorterDuff.Mode.MULTIPLY);

			image.setOnClickListener(new StickerClickListener(stickerListener, image));

			mainLayout.addView(image);
		}
	}
}
