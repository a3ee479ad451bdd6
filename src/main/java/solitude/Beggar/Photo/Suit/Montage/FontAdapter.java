/*
 * Backs a grid of font samples. Each cell is a text view drawn in a typeface loaded from an asset
 * path, and that path is kept as the view's tag. FontClickListener reads the tag and passes it to
 * the OptionListener's onFontSelected.
 */
package solitude.Beggar.Photo.Suit.Montage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {

	Context context;
	private DisplayImageOptions displayOptions;
	private int layoutId;
	OptionListener listener;
	private String[] fontFiles;
	
	@Override
	public int getCount() {
		// One cell per asset path in fontFiles.
		return fontFiles.length;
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
		// A new cell is inflated on every call, and convertView is not reused.
		convertView = LayoutInflater.from(context).inflate(R.layout.item_2, parent, false);
		TextView textView = (TextView) convertView
				.findViewById(R.id.textviewFont);
		// The asset path stored here is the value the click listener later sends as the chosen
		// font.
		textView.setTag(fontFiles[position]);
		// The typeface is loaded from assets again on each getView call, so scrolling repeats this
		// work for every cell shown.
		Typeface font = Typeface.createFromAsset(context.getAssets(), fontFiles[position]);
		textView.setTypeface(font);
		
		textView.setOnClickListener(new FontClickListener(this, textView));
		return convertView;
	}
	
	public FontAdapter(Context context, int layoutResourceId,
			String[] fontFiles, OptionListener listener) {
		this.context = context;
		this.listener = listener;
		layoutId = layoutResourceId;
		this.fontFiles = fontFiles;
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading_1)					// resource or drawable
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)			// resource or drawable
				.showImageOnFail(android.R.drawable.ic_menu_gallery)		// resource or drawable
				.build();
	}
}
