/*
 * Backs a grid of drawable images. Each cell's image view takes the drawable resource id as its
 * view id and loads the picture through the shared Universal Image Loader instance.
 * ImageSwatchClickListener reads that id back and hands it to the OptionListener's
 * onImageSelected.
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

public class ImageSwatchAdapter extends BaseAdapter {

	Context context;
	private ImageLoader imageLoader;
	private int layoutId;
	OptionListener listener;
	private DisplayImageOptions displayOptions;
	private int[] imageIds;
	
	@Override
	public int getCount() {
		return imageIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(context).inflate(R.layout.item_4, parent, false);
		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.imageViewItem);
				
		// The resource id doubles as the view id so the click listener can recover it.
		imageView.setId(imageIds[position]);
		
		imageLoader.displayImage("drawable://"+imageIds[position], imageView, displayOptions);
		
		imageView.setOnClickListener(new ImageSwatchClickListener(this, imageView));
		return convertView;
	}
	
	public ImageSwatchAdapter(Context context, int layoutResourceId,
			int[] imageIds, OptionListener listener) {
		this.context = context;
		this.listener = listener;
		layoutId = layoutResourceId;
		this.imageIds = imageIds;
		imageLoader = ImageLoader.getInstance();
		// The loading_1 image shows while loading, and the system gallery icon shows for an empty
		// URI or a failed load.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading_1)					// resource or drawable
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)			// resource or drawable
				.showImageOnFail(android.R.drawable.ic_menu_gallery)		// resource or drawable
				.build();
	}
}
