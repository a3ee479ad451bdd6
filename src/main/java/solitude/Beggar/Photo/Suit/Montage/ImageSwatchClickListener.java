/*
 * Handles a tap on one image cell by reading the drawable resource id stored as the view id and
 * passing it to the adapter's listener's onImageSelected.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;
import android.widget.ImageView;

class ImageSwatchClickListener implements View.OnClickListener {
	final ImageSwatchAdapter adapter;
	private final ImageView imageView;

	ImageSwatchClickListener(ImageSwatchAdapter adapter,
			ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onImageSelected(imageView.getId());
	}
}
