package solitude.Beggar.Photo.Suit.Montage;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * "Go home?" Yes: back to the start screen, leaving the eraser.
 */
class HomeYesListener implements DialogInterface.OnClickListener {
	final EraserActivity activity;

	HomeYesListener(EraserActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, PhotoPickScreen.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}
}
