package solitude.Beggar.Photo.Suit.Montage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

/**
 * Done in the text editor: the text, drawn as the field shows it, becomes a "text" sticker and the
 * editor closes. An empty text only asks for some.
 */
class DoneClickListener implements View.OnClickListener {
	final TextStickerAct activity;

	DoneClickListener(TextStickerAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		String text = activity.textEditor.getText().toString();
		if (text.trim().isEmpty()) {
			Toast.makeText(activity, "Please enter some text", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.textEditor.setCursorVisible(false);
		TextStickerAct.hideKeyboard(activity, activity.textEditor);
		Bitmap bitmap = TextStickerAct.getViewBitmap(activity.textEditor);
		activity.activeSticker = new StickerView(activity, 0, activity, bitmap, "text", text);
		TextStickerAct.stickerContainer.addView(activity.activeSticker);
		activity.textDialog.dismiss();
	}
}
