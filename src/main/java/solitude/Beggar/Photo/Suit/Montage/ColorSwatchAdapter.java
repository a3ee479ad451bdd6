/*
 * Backs a grid of color swatches. Each cell is an image view whose view id is set to its color
 * value, and a click listener reads that id back and hands it to the OptionListener's
 * onPresetSelected. Positions 0 and 1 show fixed icons, and every other cell is filled with its
 * color.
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

public class ColorSwatchAdapter extends BaseAdapter {

	Context context;
	private ImageLoader imageLoader;
	private int layoutId;
	/**
	 * Read by ColorSwatchClickListener when a swatch is tapped.
	 */
	OptionListener listener;
	private DisplayImageOptions displayOptions;
	private int[] colors;
	
	@Override
	public int getCount() {
		// One cell per entry in colors, so the array must not be null.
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
		// A fresh cell is inflated on every call, so the passed convertView is never reused.
		convertView = LayoutInflater.from(context).inflate(R.layout.item_5, parent, false);
		ImageView imageView = (ImageView) convertView
				.findViewById(R.id.imageViewItem);
				
		// The color value doubles as the view id, and this is the only place the click listener
		// gets it from.
		imageView.setId(colors[position]);
		if (position == 0) {// for color none
			imageView.setImageResource(R.drawable.font_no_color);
		}else if (position == 1) {// for color all
			imageView.setImageResource(R.drawable.font_color_all);
		}else {//for others
			imageView.setBackgroundColor(colors[position]);
		}
		
		imageView.setOnClickListener(new ColorSwatchClickListener(this, imageView));
		return convertView;
	}
	
	public ColorSwatchAdapter(Context context, int layoutResourceId,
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
