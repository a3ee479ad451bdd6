package solitude.Beggar.Photo.Suit.Montage;

public interface StickerListener {
	void onItemClicked(int drawableId);
	void onTextAdded(int font, String textFont);
	/**
	 * isSticker is false for text stickers and true for every other type.
	 */
	void onItemTouched(int stickerId, boolean isSticker, String text);
}
