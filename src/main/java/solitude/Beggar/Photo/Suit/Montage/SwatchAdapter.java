/*
 * Backs a grid of text colors. Each cell is an image view whose view id holds its color value, and
 * SwatchClickListener reads that id back and passes it to the OptionListener's onColorSelected.
 * Position 0 shows the all-colors icon, and every other cell is filled with its color.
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

public class SwatchAdapter extends BaseAdapter {

	Context context;
	private ImageLoader imageLoader;
	private int layoutId;
	/**
	 * Read by SwatchClickListener when a cell is tapped.
	 */
	OptionListener listener;
	private DisplayImageOptions displayOptions;
	private int[] colors;
	
	@Override
	public int getCount() {
		return colors.length;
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
		// A new cell is inflated on each call, and convertView is not reused.
		convertView = LayoutInflater.from(context).inflate(R.layout.item_5, parent, false);
		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.imageViewItem);
				
		// Storing the color as the view id is how the click listener learns which color was
		// picked.
		imageView.setId(colors[position]);
		if (position == 0) {// for color all
			imageView.setImageResource(R.drawable.font_color_all);
		}else {//for others
			imageView.setBackgroundColor(colors[position]);
		}
		
		
		imageView.setOnClickListener(new SwatchClickListener(this, imageView));
		return convertView;
	}
	
	public SwatchAdapter(Context context, int layoutResourceId,
			int[] colors, OptionListener listener) {
		this.context = context;
		this.listener = listener;
		layoutId = layoutResourceId;
		this.colors = colors;
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading_1)					// resource or drawable
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)			// resource or drawable
				.showImageOnFail(android.R.drawable.ic_menu_gallery)		// resource or drawable
				.build();
	}
}
