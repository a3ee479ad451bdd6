package solitude.Beggar.Photo.Suit.Montage;

class ViewRefreshRunnable implements Runnable {
   final DismissDialogRunnable outer;

   ViewRefreshRunnable(DismissDialogRunnable outer) {
      this.outer = outer;
   }

   /**
    * Posted by DismissDialogRunnable so the eraser view is touched on the UI thread.
    */
   public void run() {
      this.outer.activity.eraserView.refreshView();
   }
}
