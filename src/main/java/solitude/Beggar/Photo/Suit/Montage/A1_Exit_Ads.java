package solitude.Beggar.Photo.Suit.Montage;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen shown on leaving the start screen online: exit, or go back to the start.
 */
public class A1_Exit_Ads extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_screen);
		findViewById(R.id.exit_button).setOnClickListener(new FinishClickListener(this));
		findViewById(R.id.start_button).setOnClickListener(new OpenPhotoPickClickListener(this));
	}
}
