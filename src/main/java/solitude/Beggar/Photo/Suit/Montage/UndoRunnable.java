package solitude.Beggar.Photo.Suit.Montage;

class UndoRunnable implements Runnable {
   final UndoDialogRunnable outer;

   UndoRunnable(UndoDialogRunnable outer) {
      this.outer = outer;
   }

   /**
    * Posted by UndoDialogRunnable so the eraser view is touched on the UI thread.
    */
   public void run() {
      this.outer.activity.eraserView.undo();
   }
}
