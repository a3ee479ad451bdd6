/*
 * Handles a tap on one color swatch by reading the color stored as the view id and passing it to
 * the adapter's listener as a preset choice.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;
import android.widget.ImageView;

class ColorSwatchClickListener implements View.OnClickListener {
	final ColorSwatchAdapter adapter;
	private final ImageView imageView;

	ColorSwatchClickListener(ColorSwatchAdapter adapter,
			ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onPresetSelected(imageView.getId());
	}
}
