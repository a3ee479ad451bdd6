/*
 * Holds two ARGB_8888 copies of a picture: original, read-only, which feeds restorePaint's shader,
 * and bitmap, the editable one drawn at 0,0 that sets the view's size. Touches in modes 1 to 4
 * edit bitmap; each ACTION_DOWN pushes a copy onto the undo list and clears redo, and ACTION_UP
 * reports the new undo and redo states. undo and redo move whole bitmaps between the two lists.
 * getFinalBitmap hands out an immutable copy of the current edit.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows its own editable copy of a picture at its pixel size and edits it where the finger is,
 * moved up by the offset. MODE 0 (zoom) and 5 (the restore overlay) only show; 1 clears a circle,
 * 2 clears the connected pixels of a like colour, 3 cuts along a drawn path, 4 paints the original
 * back. Offset and radius are screen pixels, so they are divided by the zoom set with applyScale.
 * Each finished stroke or cut is one undo step.
 */
public class EraserView extends ImageView {
	private Bitmap original, bitmap;
	/**
	 * Whole-bitmap snapshots, newest last; each is a full copy of the picture.
	 */
	private final ArrayList<Bitmap> undoSteps = new ArrayList<Bitmap>();
	private final ArrayList<Bitmap> redoSteps = new ArrayList<Bitmap>();
	private final Path lassoPath = new Path();
	private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * radius starts at 28 screen pixels, threshold at 30 per colour channel.
	 */
	private int mode, offset, radius = 28, threshold = 30;
	/**
	 * Touches are ignored until enableTouch(true); cutInside picks whether a lasso clears inside
	 * or outside its path.
	 */
	private boolean touchEnabled, cutInside = true;
	private float scale = 1f;
	private UndoRedoListener undoRedoListener;
	private ProgressListener actionListener;

	public EraserView(Context context) {
		super(context);
		// CLEAR makes painted pixels fully transparent.
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		// SRC with the original as shader writes the original's pixels back in place, alpha
		// included, since both bitmaps share the origin 0,0.
		restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(3);
		linePaint.setColor(Color.YELLOW);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		// An immutable copy of the original for restoring and a separate mutable copy to edit; the
		// passed bitmap itself is not edited.
		original = bm.copy(Bitmap.Config.ARGB_8888, false);
		restorePaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		bitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
		// The measured size follows the bitmap, so a new layout pass is needed.
		requestLayout();
		invalidate();
	}

	public void enableTouch(boolean enabled) {
		touchEnabled = enabled;
	}

	public void setMODE(int mode) {
		this.mode = mode;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getOffset() {
		return offset;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public void setCutInside(boolean cutInside) {
		this.cutInside = cutInside;
	}

	public void applyScale(float scale) {
		this.scale = scale;
	}

	public void setUndoRedoListener(UndoRedoListener listener) {
		undoRedoListener = listener;
	}

	public void setActionListener(ProgressListener listener) {
		actionListener = listener;
	}

	public Bitmap getFinalBitmap() {
		// An immutable copy, so later edits don't change the returned picture.
		return bitmap.copy(Bitmap.Config.ARGB_8888, false);
	}

	/** Undo: the picture as it was before the last stroke or cut. */
	public void undo() {
		if (!undoSteps.isEmpty()) {
			// The current bitmap moves to redo as it is and the undo snapshot becomes current, so
			// no pixels are copied here.
			redoSteps.add(bitmap);
			bitmap = undoSteps.remove(undoSteps.size() - 1);
			changed();
		}
	}

	/** Redo: the last stroke or cut that was undone. */
	public void redo() {
		if (!redoSteps.isEmpty()) {
			undoSteps.add(bitmap);
			bitmap = redoSteps.remove(redoSteps.size() - 1);
			changed();
		}
	}

	private void changed() {
		invalidate();
		if (undoRedoListener != null) {
			undoRedoListener.onUndoStateChanged(!undoSteps.isEmpty());
			undoRedoListener.onRedoStateChanged(!redoSteps.isEmpty());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (bitmap == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			// Sized to the bitmap's pixels, whatever the parent's measure specs allow.
			setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, 0, 0, null);
		}
		// The path being drawn shows only in lasso mode; it is reset when the cut ends.
		if (mode == 3) {
			canvas.drawPath(lassoPath, linePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false in modes 0 and 5 leaves the event unconsumed, so it goes back to the
		// parent.
		if (!touchEnabled || bitmap == null || mode < 1 || mode > 4) {
			return false;
		}
		float x = event.getX();
		// The edit point moves up by the offset converted from screen to bitmap pixels. Example:
		// offset 200 at zoom 2 moves it 100 bitmap pixels up, which is 200 on screen.
		float y = event.getY() - offset / scale;
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// The snapshot is taken before any change, so one undo reverts the whole stroke; a
				// new stroke also drops the redo history.
				undoSteps.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
				redoSteps.clear();
				if (mode == 3) {
					lassoPath.reset();
					lassoPath.moveTo(x, y);
				} else {
					edit(x, y);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (mode == 3) {
					lassoPath.lineTo(x, y);
				} else {
					edit(x, y);
				}
				break;
			case MotionEvent.ACTION_UP:
				if (mode == 3) {
					cutLasso();
				}
				// Undo and redo states are reported only when a stroke ends.
				changed();
				break;
		}
		invalidate();
		return true;
	}

	private void edit(float x, float y) {
		if (mode == 2) {
			clearLikeColour((int) x, (int) y);
		} else {
			// The radius is divided by the zoom so the circle keeps its screen size: 28 at zoom 2
			// is 14 bitmap pixels. Mode 4 paints with restorePaint.
			new Canvas(bitmap).drawCircle(x, y, radius / scale, mode == 1 ? clearPaint : restorePaint);
		}
	}

	/** Clears the pixel at x, y and every pixel joined to it whose channels differ by at most the threshold. */
	private void clearLikeColour(int x, int y) {
		int width = bitmap.getWidth(), height = bitmap.getHeight();
		if (x < 0 || y < 0 || x >= width || y >= height) {
			return;
		}
		// Works on an array of all pixels and writes them back once.
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		int seed = pixels[y * width + x];
		// A transparent seed clears nothing.
		if (Color.alpha(seed) == 0) {
			return;
		}
		boolean[] seen = new boolean[pixels.length];
		// An explicit stack instead of recursion; seen is set on push, so each pixel is pushed at
		// most once and pixels.length slots suffice.
		int[] stack = new int[pixels.length];
		int top = 0;
		stack[top++] = y * width + x;
		seen[y * width + x] = true;
		while (top > 0) {
			int p = stack[--top];
			pixels[p] = Color.TRANSPARENT;
			int px = p % width;
			// Left and right neighbours are dropped at row edges so the fill can't wrap to another
			// row; up and down indices outside the picture fail the bounds check below.
			int[] neighbours = {px > 0 ? p - 1 : -1, px < width - 1 ? p + 1 : -1, p - width, p + width};
			for (int q : neighbours) {
				// Each pixel is compared with the seed's colour, not its neighbour's, so the fill
				// can't drift. Example: at threshold 30, seed red 100 accepts red 70 to 130.
				if (q >= 0 && q < pixels.length && !seen[q] && isLike(pixels[q], seed)) {
					seen[q] = true;
					stack[top++] = q;
				}
			}
		}
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
	}

	private boolean isLike(int colour, int seed) {
		return Color.alpha(colour) != 0
				&& Math.abs(Color.red(colour) - Color.red(seed)) <= threshold
				&& Math.abs(Color.green(colour) - Color.green(seed)) <= threshold
				&& Math.abs(Color.blue(colour) - Color.blue(seed)) <= threshold;
	}

	private void cutLasso() {
		if (actionListener != null) {
			// The listener gets 1 before the cut and 5 after it.
			actionListener.onProgress(1);
		}
		lassoPath.close();
		// WINDING clears the area inside the closed path; INVERSE_WINDING clears everything
		// outside it.
		lassoPath.setFillType(cutInside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
		new Canvas(bitmap).drawPath(lassoPath, clearPaint);
		lassoPath.reset();
		if (actionListener != null) {
			actionListener.onProgress(5);
		}
	}
}
