package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.support.v7.app.ab;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final ImageDisplayScreen1 screen;

    DeleteClickListener(ImageDisplayScreen1 screen) {
        this.screen = screen;
    }

    @SuppressLint({"InflateParams"})
    public void onClick(View view) {
        this.screen.alertDialog = new ab(this.screen);
        this.screen.alertDialog.b("Are you sure want to Delete ?");
        this.screen.alertDialog.a(true);
        this.screen.alertDialog.a("Yes", new ConfirmDeleteListener(this));
        this.screen.alertDialog.b("No", new CancelDeleteListener(this));
        this.screen.alertDialog.b().show();
    }
}
