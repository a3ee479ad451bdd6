/*
 * Callbacks that the swatch, font and image grids use to report a tapped item.
 */
package solitude.Beggar.Photo.Suit.Montage;

public interface OptionListener {
	public void onPresetSelected(int color);
	public void onColorSelected(int color);
	public void onFontSelected(Object fontName);
	public void onImageSelected(int image);
}
