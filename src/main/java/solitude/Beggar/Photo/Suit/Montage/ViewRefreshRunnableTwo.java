package solitude.Beggar.Photo.Suit.Montage;

class ViewRefreshRunnableTwo implements Runnable {
    final DismissDialogRunnableTwo outer;

    ViewRefreshRunnableTwo(DismissDialogRunnableTwo outer) {
        this.outer = outer;
    }

    /**
     * Posted by DismissDialogRunnableTwo so the eraser view is touched on the UI thread.
     */
    public void run() {
        this.outer.activity.eraserView.applyChanges();
    }
}
