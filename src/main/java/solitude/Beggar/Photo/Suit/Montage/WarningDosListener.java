package solitude.Beggar.Photo.Suit.Montage;

import android.app.Dialog;
import android.view.View;

/**
 * The permission dialog's OK: asks for the storage permission again and closes the dialog.
 */
class WarningDosListener implements View.OnClickListener {
	final PhotoPickScreen screen;
	private final Dialog dialog;

	WarningDosListener(PhotoPickScreen screen, Dialog dialog) {
		this.screen = screen;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		screen.ensureStoragePermission();
		dialog.dismiss();
	}
}
