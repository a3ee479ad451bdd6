package solitude.Beggar.Photo.Suit.Montage;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The opacity bar of the text background: 0 is clear, 255 the chosen colour in full. With no
 * background colour chosen there is nothing to show.
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final TextStickerAct activity;

	SeekBarListener(TextStickerAct act) {
		activity = act;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int color = activity.stickerColor;
		if (color != 0) {
			activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(color), Color.green(color), Color.blue(color)));
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
