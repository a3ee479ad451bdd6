/*
 * Click handler for a palette image that reports the stored image's id, which StickerRowBuilder
 * sets to its drawable resource id, to the StickerListener.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener implements View.OnClickListener {
	private final StickerListener listener;
	private final ImageView view;

	StickerClickListener(StickerListener stickerListener, ImageView image) {
		this.listener = stickerListener;
		this.view = image;
	}

	@Override
	public void onClick(View v) {
		listener.onItemClicked(view.getId());
	}
}
