/*
 * Builds the screen where a cut-out face is placed on a suit. onCreate shows the first suit and
 * the most recent cut-out. The grid adapter reports each pick through onImageSelected, which swaps
 * only the suit image. The Next click then draws the whole frame, suit and face together, into one
 * bitmap and hands it on. The colour, preset and font callbacks of OptionListener do nothing here.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lib.savedimage.CreationConstants;
import com.lib.savedimage.ViewCreationScreen;

import java.io.File;

/**
 * Start Suit: the newest cut-out lies over a suit chosen from the grid, and moves and scales with
 * the fingers. Next renders both into CreationConstants.theImageBitmap for the sticker screen.
 */
public class SuitAct extends Activity implements View.OnClickListener, OptionListener {
	/**
	 * The first entry is the suit shown at start. The grid receives these same ids and reports one
	 * of them back on a pick, and MontageTest finds grid items by these drawable ids.
	 */
	static final int[] suits = {R.drawable.suit_1, R.drawable.suit_2, R.drawable.suit_3,
			R.drawable.suit_4, R.drawable.suit_5, R.drawable.suit_6};
	/**
	 * This is the parent of both the suit and the face. onClick renders it whole, so whatever it
	 * holds ends up in the montage.
	 */
	private RelativeLayout suitFrame;
	private ImageView suitImage;

	/**
	 * The ads address with a closing slash, so that page paths can follow it.
	 */
	public static String resolveUrl(String url) {
		return url.endsWith("/") ? url : url + "/";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.suit_screen);
		suitFrame = (RelativeLayout) findViewById(R.id.suit_frame);
		suitImage = (ImageView) findViewById(R.id.suit_image);
		suitImage.setImageResource(suits[0]);
		ImageView faceImage = (ImageView) findViewById(R.id.face_image);
		// Index 0 is the latest cut-out. If the folder is empty, the screen still opens, with a
		// toast and no face bitmap.
		File[] faces = ViewCreationScreen.newestFirst(ViewCreationScreen.cutOutFolder(this));
		if (faces.length == 0) {
			Toast.makeText(this, "Make a cut-out first: tap Start and save a face", Toast.LENGTH_LONG).show();
		} else {
			faceImage.setImageBitmap(BitmapFactory.decodeFile(faces[0].getPath()));
		}
		// The touch listener is attached even when no face bitmap was set.
		faceImage.setOnTouchListener(new PanZoomTouchListener());
		((GridView) findViewById(R.id.suit_grid)).setAdapter(new ImageSwatchAdapter(this, R.layout.item_4, suits, this));
		findViewById(R.id.suit_next).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The bitmap takes the frame's laid-out size, so this relies on layout having happened.
		// createBitmap rejects a width or height of 0.
		Bitmap montage = Bitmap.createBitmap(suitFrame.getWidth(), suitFrame.getHeight(), Bitmap.Config.ARGB_8888);
		suitFrame.draw(new Canvas(montage));
		// The montage is handed over through a static field, not an intent extra. MontageTest
		// checks that the next screen's canvas comes out at this frame's size.
		CreationConstants.theImageBitmap = montage;
		startActivity(new Intent(this, TextStickerAct.class));
	}

	@Override
	public void onImageSelected(int image) {
		// The id arrives from the grid and is one of the values in suits.
		suitImage.setImageResource(image);
	}

	/**
	 * Colour and font picks belong to the text screen and are ignored here.
	 */
	@Override
	public void onPresetSelected(int color) {
	}

	@Override
	public void onColorSelected(int color) {
	}

	@Override
	public void onFontSelected(Object fontName) {
	}
}
