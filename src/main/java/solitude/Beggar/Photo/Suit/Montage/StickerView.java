/*
 * Builds a sticker as a RelativeLayout that inflates its image and its flip, rotate, resize, frame
 * and delete buttons into itself and serves as its own frame. The package-visible fields hold
 * drag, resize and rotate state that the attached listeners read and write between touch events,
 * so all of one sticker's listeners share that state.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class StickerView extends RelativeLayout {
	int startHeight;
	int startWidth;
	int offsetX;
	RelativeLayout parentLayout;
	public LayoutInflater inflater;
	int offsetY;
	RelativeLayout frame;
	RelativeLayout.LayoutParams layoutParams;
	ImageView image;
	int startLeftMargin;
	int startTopMargin;
	float startRotation;
	StickerListener listener;
	private Bitmap bitmap;
	String label;
	int centerX, centerY;
	String type;
	Context context;
	/**
	 * When true, the resize, rotate, flip and delete handlers and the body's movement leave the
	 * sticker unchanged; the body still shows controls and reports touches.
	 */
	boolean locked = false;
	float scale = 1f;
	private ImageView resizeButton;
	private ImageView rotateButton;
	private ImageView flipButton;
	private ImageView deleteButton;
	private ImageView frameButton;

	@SuppressLint("ClickableViewAccessibility")
	public StickerView(Context context, int drawableId, StickerListener listener,
					Bitmap bitmap, String type, String label) {
		super(context);
		this.label = label;
		this.listener = listener;
		this.bitmap = bitmap;
		this.type = type;
		this.context = context;
		// frame is this view itself, so listeners that move, resize or rotate frame act on this
		// sticker.
		frame = this;
		offsetX = 0;
		offsetY = 0;
		centerX = 0;
		centerY = 0;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.dialog_view_sticker, this, true);
      this.flipButton = (ImageView) findViewById(R.id.photoviwercrope);
      this.rotateButton = (ImageView) findViewById(R.id.photoviwercropc);
      this.resizeButton = (ImageView) findViewById(R.id.photoviwercropd);
      this.frameButton = (ImageView) findViewById(R.id.photovierscropa);
      this.deleteButton = (ImageView) findViewById(R.id.photoviwercropf);
		// Initial size is 312 by 312; the touch and resize listeners later change its margins and
		// size.
		layoutParams = new RelativeLayout.LayoutParams(312,
				312);
	   this.frame.setLayoutParams(this.layoutParams);
		image = (ImageView) findViewById(R.id.photoviwercropb);
		// type must be non-null. Text stickers show the supplied bitmap; any other type shows the
		// drawable resource, so drawableId has no effect for text.
		if (this.type.equalsIgnoreCase("text")){
			image.setImageBitmap(this.bitmap);
		}else{
		image.setImageResource(drawableId);
		}
		// Ids come from a shared counter incremented per sticker, so each sticker's image gets its
		// own id, used by the flip lookup and the onItemTouched reports.
		ColorConstants.counter++;
		image.setId(ColorConstants.counter);

		this.setOnTouchListener(new StickerTouchListener(this));
		this.resizeButton.setOnTouchListener(new StickerResizeListener(this));
		this.rotateButton.setOnTouchListener(new StickerRotateListener(this));
		this.flipButton.setOnClickListener(new StickerFlipListener(this));
		this.deleteButton.setOnClickListener(new StickerDeleteListener(this));
	}

	public void hideControls(){
		flipButton.setVisibility(View.INVISIBLE);
		rotateButton.setVisibility(View.INVISIBLE);
		resizeButton.setVisibility(View.INVISIBLE);
		frameButton.setVisibility(View.INVISIBLE);
		deleteButton.setVisibility(View.INVISIBLE);
	}

	public  void showControls(){
		flipButton.setVisibility(View.VISIBLE);
		rotateButton.setVisibility(View.VISIBLE);
		resizeButton.setVisibility(View.VISIBLE);
		frameButton.setVisibility(View.VISIBLE);
		deleteButton.setVisibility(View.VISIBLE);
	}

	public ImageView getImageView() {
		return image;
	}
	/**
	 * Stores the colour as the image's tag without tinting it, then fires a long click on the
	 * frame.
	 */
	public void setColor(int color){
		image.setTag(color);
		frame.performLongClick();
	}

}
