package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Grid of drawable thumbnails; a click reports that drawable's id and the folder to the listener.
 */
public class ImageGridAdapter extends BaseAdapter {
   Context context;
   StickerListener listener;
   String folder;
   private int selectedIndex;
   private int[] imageIds;
   private g_2 imageLoader;
   private d_2 displayOptions;


   public ImageGridAdapter(Context context,  int selectedIndex, int[] imageIds, StickerListener listener, String folder) {
      this.folder = folder;
      this.context = context;
      this.listener = listener;
      this.selectedIndex = selectedIndex;
      this.imageIds = imageIds;
      this.imageLoader = g_2.a();
      this.displayOptions = new  f_2().b(R.drawable.ic_stub).d(android.R.drawable.ic_menu_gallery).c(android.R.drawable.ic_menu_gallery).c();
   }

   public int getCount() {
      return this.imageIds.length;
   }

   /**
    * Clicks are identified by the view id, not by position, so getItem and getItemId return fixed
    * values.
    */
   public Object getItem(int i) {
      return null;
   }

   public long getItemId(int i) {
      return 0;
   }

   @SuppressLint("ViewHolder")
   public View getView(int i, View view, ViewGroup viewGroup) {

      // A new item is inflated on every call and the recycled view is not reused, so each cell
      // gets a fresh listener.
      View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_image3, viewGroup, false);
      ImageView imageView = (ImageView) itemView.findViewById(R.id.imgphotovws);
      // the drawable id doubles as the view id for the click callback
      imageView.setId(this.imageIds[i]);
      this.imageLoader.a("drawable://" + this.imageIds[i], imageView, this.displayOptions);

      imageView.setOnClickListener(new ImageClickListener(this, imageView));
      return itemView;
   }
}
