/*
 * Hooks called with the touched view when a single-finger touch on it begins and ends.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;

public interface PanZoomCallback {
	void onDragStart(View v);
	void onDragEnd(View v);
}
