/*
 * Lists the PNG pictures in a folder on external storage, newest first, as a grid of thumbnails
 * drawn by the shared image loader. onResume reads the folder again and builds a fresh adapter
 * over the files array, which is replaced only there, so the adapter and the click handler always
 * index the same array. A tap stores the picture's path in SavedImageConfig.imagePath before
 * starting the display screen, which reads it from there. Subclasses change which folder is read
 * by overriding folder().
 */
package com.lib.savedimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Arrays;

import solitude.Beggar.Photo.Suit.Montage.Activity_SharePic;
import solitude.Beggar.Photo.Suit.Montage.ImageDisplayScreen1;
import solitude.Beggar.Photo.Suit.Montage.R;

/**
 * The cut-outs the eraser saved, newest first, as a grid of thumbnails. A tap opens the picture in
 * ImageDisplayScreen1; the folder is read again whenever this screen comes back.
 */
public class ViewCreationScreen extends Activity implements AdapterView.OnItemClickListener {
    private GridView grid;
    private TextView emptyText;
    /**
     * Starts empty so the array is never null, even before the first onResume.
     */
    private File[] files = new File[0];
    /**
     * Loading, empty-URI and failure placeholders shown in each thumbnail.
     */
    private final DisplayImageOptions thumbOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.loading_1).showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
            .showImageOnFail(android.R.drawable.ic_menu_gallery).build();

    /** DCIM/<app_name> on external storage, where the eraser saves its cut-outs. */
    public static File cutOutFolder(Context context) {
        // The path is joined as text: storage root, then Activity_SharePic.folder, then the app
        // name. With the shown folder "/DCIM/" this gives root/DCIM/app name.
        return new File(Environment.getExternalStorageDirectory() + Activity_SharePic.folder
                + context.getString(R.string.app_name));
    }

    /**
     * Hook for subclasses; ViewCreationScreenSaved returns the "saved" folder inside this one.
     */
    protected File folder() {
        return cutOutFolder(this);
    }

    /** The PNG files of dir, newest first; none when dir does not exist. */
    public static File[] newestFirst(File dir) {
        // listFiles returns null when dir does not exist or can't be read, hence the check below.
        // Subfolders such as "saved" and names not ending in ".png" (case-sensitive) are left out.
        File[] found = dir.listFiles(f -> f.isFile() && f.getName().endsWith(".png"));
        if (found == null) {
            return new File[0];
        }
        // Compares b with a, so a later modification time sorts first.
        Arrays.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return found;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creations);
        grid = (GridView) findViewById(R.id.creations_grid);
        emptyText = (TextView) findViewById(R.id.creations_empty);
        grid.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading here rather than in onCreate picks up pictures saved or removed while another
        // screen was on top.
        files = newestFirst(folder());
        // The empty-state text shows only when no PNG was found.
        emptyText.setVisibility(files.length == 0 ? View.VISIBLE : View.GONE);
        // A new adapter each time makes the grid redraw from the refreshed array.
        grid.setAdapter(new BaseAdapter() {
            public int getCount() {
                return files.length;
            }

            public Object getItem(int position) {
                return files[position];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                View item = LayoutInflater.from(ViewCreationScreen.this).inflate(R.layout.item_4, parent, false);
                ImageView image = (ImageView) item.findViewById(R.id.imageViewItem);
                ImageLoader.getInstance().displayImage("file://" + files[position].getPath(), image, thumbOptions);
                return item;
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The display screen gets no intent extras; it reads the path from this static field, so
        // the field must be set before startActivity.
        SavedImageConfig.imagePath = files[position].getPath();
        startActivity(new Intent(this, ImageDisplayScreen1.class));
    }
}
