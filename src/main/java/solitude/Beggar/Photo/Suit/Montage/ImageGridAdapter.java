/*
 * Fills a grid with one thumbnail per drawable id, loading each through the shared Universal Image
 * Loader instance. getView builds a new item on every call. It gives the item's image view its
 * drawable id as the view id and attaches an ImageClickListener, which later reads that id and the
 * category back for the StickerListener.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid of drawable thumbnails; a click reports that drawable's id and the category to the listener.
 */
public class ImageGridAdapter extends BaseAdapter {
   Context context;
   /**
    * listener and category are read by ImageClickListener through this adapter.
    */
   StickerListener listener;
   String category;
   private int layoutId;
   /**
    * One grid cell per entry, so the array's length is the item count.
    */
   private int[] imageIds;
   private ImageLoader imageLoader;
   private DisplayImageOptions displayOptions;


   public ImageGridAdapter(Context context,  int layoutId, int[] imageIds, StickerListener listener, String category) {
      this.category = category;
      this.context = context;
      this.listener = listener;
      this.layoutId = layoutId;
      this.imageIds = imageIds;
      this.imageLoader = ImageLoader.getInstance();
      // ic_stub shows while an image loads, and the system gallery icon replaces an empty URI or a
      // failed load.
      this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
            .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
   }

   public int getCount() {
      return this.imageIds.length;
   }

   /**
    * Cells are reached only by position into imageIds, so every position gives null here and 0 as
    * its id.
    */
   public Object getItem(int i) {
      return null;
   }

   public long getItemId(int i) {
      return 0;
   }

   @SuppressLint("ViewHolder")
   public View getView(int i, View view, ViewGroup viewGroup) {

      // Inflates a fresh view on every call, so the view passed in for reuse is ignored.
      View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_image3, viewGroup, false);
      ImageView imageView = (ImageView) itemView.findViewById(R.id.imgphotovws);
      // the drawable id doubles as the view id for the click callback
      imageView.setId(this.imageIds[i]);
      this.imageLoader.displayImage("drawable://" + this.imageIds[i], imageView, this.displayOptions);

      imageView.setOnClickListener(new ImageClickListener(this, imageView));
      return itemView;
   }
}
