package solitude.Beggar.Photo.Suit.Montage;

import android.graphics.Color;

/**
 * The swatches of the text editor. Entry 0, "#123123", opens the colour picker in the text-colour
 * grid and means no colour in the background grid, whose entry 1, "#f2f1f0", opens the picker.
 */
public class ColorPalette {
	public static final int[] colors = {Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
			Color.WHITE, Color.BLACK, Color.parseColor("#F44336"), Color.parseColor("#E91E63"),
			Color.parseColor("#9C27B0"), Color.parseColor("#3F51B5"), Color.parseColor("#2196F3"),
			Color.parseColor("#00BCD4"), Color.parseColor("#009688"), Color.parseColor("#4CAF50"),
			Color.parseColor("#CDDC39"), Color.parseColor("#FFEB3B"), Color.parseColor("#FF9800"),
			Color.parseColor("#795548"), Color.parseColor("#9E9E9E"), Color.parseColor("#607D8B")};
}
