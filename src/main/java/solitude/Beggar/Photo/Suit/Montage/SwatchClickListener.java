/*
 * Handles a tap on one text color cell by reading the color stored as the view id and passing it
 * to the adapter listener's onColorSelected.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;
import android.widget.ImageView;

class SwatchClickListener implements View.OnClickListener {
	final SwatchAdapter adapter;
	private final ImageView imageView;

	SwatchClickListener(SwatchAdapter adapter,
			ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onColorSelected(imageView.getId());
	}
}
