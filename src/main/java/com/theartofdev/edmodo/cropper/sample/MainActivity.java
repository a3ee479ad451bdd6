package com.theartofdev.edmodo.cropper.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import solitude.Beggar.Photo.Suit.Montage.EraserActivity;
import solitude.Beggar.Photo.Suit.Montage.PhotoPickScreen;
import solitude.Beggar.Photo.Suit.Montage.R;

/**
 * The crop screen: shows the picked picture, the user drags the crop area over it, and the crop
 * button hands the cut area on to the eraser in PhotoPickScreen.pickedBitmap.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    private CropAreaView cropArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_screen);
        cropArea = (CropAreaView) findViewById(R.id.crop_area);
        cropArea.setBitmap(PhotoPickScreen.pickedBitmap);
        findViewById(R.id.crop_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        PhotoPickScreen.pickedBitmap = cropArea.getCroppedBitmap();
        startActivity(new Intent(this, EraserActivity.class));
        finish();
    }
}
