/*
 * When the clicked thumbnail is tapped, passes that thumbnail's view id and the adapter's category
 * to the adapter's StickerListener.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;

    private final ImageView imageView;

    ImageClickListener(ImageGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onClick(View view) {
        // The view id holds a drawable id, set by ImageGridAdapter.getView.
        this.adapter.listener.onStickerAdded(imageView.getId(), this.adapter.category);
    }
}
