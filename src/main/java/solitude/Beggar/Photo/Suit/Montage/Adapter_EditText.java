package solitude.Beggar.Photo.Suit.Montage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the text editor (act_text).
 */
public class Adapter_EditText extends EditText {
	public Adapter_EditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
