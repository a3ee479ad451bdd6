/*
 * Callbacks through which palette images and stickers report clicks, additions and touches.
 */
package solitude.Beggar.Photo.Suit.Montage;

public interface StickerListener {
	void onItemClicked(int drawableId);
	void onStickerAdded(int drawableId, String category);
	void onItemTouched(int stickerId, boolean isSticker, String text);
}
