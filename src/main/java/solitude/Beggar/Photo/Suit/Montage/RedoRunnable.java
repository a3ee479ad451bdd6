package solitude.Beggar.Photo.Suit.Montage;

class RedoRunnable implements Runnable {
    final RedoDialogRunnable outer;

    RedoRunnable(RedoDialogRunnable outer) {
        this.outer = outer;
    }

    /**
     * Posted by RedoDialogRunnable so the eraser view is touched on the UI thread.
     */
    public void run() {
        this.outer.activity.eraserView.redo();
    }
}
