package solitude.Beggar.Photo.Suit.Montage;

/**
 * Told by EraserView how far a lasso cut has got; 5 means it is done.
 */
public interface ProgressListener {
	void onProgress(int value);
}
