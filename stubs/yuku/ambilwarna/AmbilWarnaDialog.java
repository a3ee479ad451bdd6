// Stand-in for the colour picker library: a small picker built in code. The user sets the colour
// with one slider per channel and sees it in the preview; OK hands it on, Cancel reports a cancel.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog implements a {
    private final AlertDialog dialog;
    private final int[] argb;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final i listener) {
        argb = new int[]{Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final View preview = new View(context);
        preview.setBackgroundColor(color);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        for (int channel = supportsAlpha ? 0 : 1; channel < 4; channel++) {
            final int index = channel;
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            bar.setProgress(argb[index]);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    argb[index] = progress;
                    preview.setBackgroundColor(getColor());
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bar);
        }
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton("OK", (d, which) -> listener.a(this, getColor()))
                .setNegativeButton("Cancel", (d, which) -> listener.a(this))
                .setOnCancelListener(d -> listener.a(this))
                .create();
    }

    private int getColor() {
        return Color.argb(argb[0], argb[1], argb[2], argb[3]);
    }

    public void d() {
        dialog.show();
    }
}
