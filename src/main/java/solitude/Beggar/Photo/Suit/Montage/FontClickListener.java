/*
 * Handles a tap on one font cell by passing the cell's tag, which holds the font's asset path, to
 * the adapter's listener.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
	final FontAdapter adapter;
	private final TextView textView;

	FontClickListener(FontAdapter adapter, TextView textView) {
		this.adapter = adapter;
		this.textView = textView;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onFontSelected(textView.getTag());
	}
}
