package solitude.Beggar.Photo.Suit.Montage;

/**
 * Told by EraserView after every change whether an undo and a redo step are there.
 */
public interface UndoRedoListener {
	void onUndoStateChanged(boolean enabled);

	void onRedoStateChanged(boolean enabled);
}
