/*
 * Swaps the undo and redo buttons between their enabled and disabled drawables as the state
 * changes. It hands each change to the activity's updateImageView.
 */
package solitude.Beggar.Photo.Suit.Montage;

class UndoRedoStateListener implements UndoRedoListener {
   final EraserActivity activity;

   UndoRedoStateListener(EraserActivity activity) {
      this.activity = activity;
   }

   public void onRedoStateChanged(boolean enabled) {
      if(enabled) {
         // Enabled uses the unpressed drawable, and disabled uses the pressed one.
         this.activity.updateImageView(this.activity.redoButton, R.drawable.unpressredo, enabled);
      } else {
         this.activity.updateImageView(this.activity.redoButton, R.drawable.pressrendo1, enabled);
      }

   }

   public void onUndoStateChanged(boolean enabled) {
      if(enabled) {
         this.activity.updateImageView(this.activity.undoButton, R.drawable.unpressundo, enabled);
      } else {
         this.activity.updateImageView(this.activity.undoButton, R.drawable.pressundo, enabled);
      }

   }
}
