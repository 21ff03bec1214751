/*
 * Shows a picture given by Uri in a crop view and lets buttons turn it. onCreate reads the Uri
 * text from the "img_direction" extra, decodes a reduced bitmap through decodeSampledBitmap and
 * loadDrawable, and hands it to cropView. It then attaches one listener to each button, each built
 * with this activity. rotateImage redraws the bitmap now in the view under a rotation matrix and
 * puts the result back into the same view, so every turn starts from the picture currently shown.
 */
package com.dradador.photokeypad.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import java.io.InputStream;

import com.open.crop.CropImageView4;

import unnamed.Rotate90ClickListener;
import unnamed.RotateLeftClickListener;
import unnamed.RotateRightClickListener;
import unnamed.Rotate180ClickListener;
import unnamed.CropDoneClickListener;

public class CropImageUI extends Activity {

    public Context context;
    /**
     * Set once in onCreate; rotateImage both reads the current picture from it and writes the
     * turned one back.
     */
    public CropImageView4 cropView;

    public Uri imageUri;
    public int spareIndex;

    String imageUriString;


    int sampleIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        context = this;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.image_crop);

        cropView = (CropImageView4) findViewById(R.id.CropImageView);

        // The extra carries the image's Uri as text, which is parsed once and kept in both fields.
        imageUriString = getIntent().getStringExtra("img_direction");
        imageUri = Uri.parse(imageUriString);

        Log.d("hanvcrop", "img direction " + imageUriString);
        Log.d("hanvcrop", "img_uri " + imageUri);

        Drawable drawable = loadDrawable(imageUri);

        cropView.setDrawable(drawable, 250, 250);

        Log.d("hanvcrop", "width before: " + drawable.getIntrinsicWidth());
        Log.d("hanvcrop", "height before: " + drawable.getIntrinsicHeight());


        // Initialize components of the app
        findViewById(R.id.Button90).setOnClickListener(new Rotate90ClickListener(this));
        findViewById(R.id.ButtonRotateLeft).setOnClickListener(new RotateLeftClickListener(this));
        findViewById(R.id.ButtonRotateRight).setOnClickListener(new RotateRightClickListener(this));
        findViewById(R.id.Button180).setOnClickListener(new Rotate180ClickListener(this));
        findViewById(R.id.ButtonDone).setOnClickListener(new CropDoneClickListener(this));


    }

    /**
     * Turns the picture shown by the given angle, clockwise for a positive one, and frames it again.
     */
    public void rotateImage(float degrees) {
        // Starts from the bitmap now in the view, so turns add up: two calls with 90 end where one
        // call with 180 would. The cast expects the view to hold a BitmapDrawable, which is what
        // this class passes in.
        Bitmap bitmap = ((BitmapDrawable) cropView.getDrawable()).getBitmap();
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With a rotation matrix, createBitmap sizes the output to the turned bounds, so 90
        // degrees on a 300×500 bitmap gives 500×300; the last argument turns on filtering for
        // smoother edges.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        cropView.setDrawable(new BitmapDrawable(getResources(), rotated), 250, 250);
    }

    public Drawable loadDrawable(Uri imageUri) {

        // Stays null if decoding throws, and that null is what the caller gets.
        Drawable drawable = null;

        try {
            Bitmap sampleBitmap = decodeSampledBitmap(imageUri);

            drawable = new BitmapDrawable(getResources(), sampleBitmap);

        } catch (Exception e) {
        }
        return drawable;

    }


    public Bitmap decodeSampledBitmap(Uri selectedImage) {

        Bitmap bm = null;


        try {

            // Decode image size
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: it fills outWidth and outHeight without allocating pixels, so a
            // large image can be measured cheaply.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(selectedImage);
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            // The new size we want to scale to
            final int REQUIRED_WIDTH = 400;
            final int REQUIRED_HEIGHT = 800;

            int scale = 1;

            // Find the correct scale value.
            if (options.outWidth > REQUIRED_WIDTH || options.outHeight > REQUIRED_HEIGHT) {
                // Each side is divided by its limit, plus one, and the larger factor wins: a
                // 1000×3000 image gives 1000/400+1 = 3 and 3000/800+1 = 4, so scale is 4; an image
                // of 400×800 or smaller keeps 1.
                if (options.outWidth > REQUIRED_WIDTH) {
                    scale = options.outWidth / REQUIRED_WIDTH + 1;
                }
                int scaleHeight = 1;
                if (options.outHeight > REQUIRED_HEIGHT) {
                    scaleHeight = options.outHeight / REQUIRED_HEIGHT + 1;
                }

                if (scale > scaleHeight) {
                    scale = scale;
                } else {
                    scale = scaleHeight;
                }


            }
            // Decode with inSampleSize
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // BitmapFactory divides each side by inSampleSize and rounds it down to a power of
            // two, so a scale of 3 decodes like 2.
            options2.inSampleSize = scale;
            in = getContentResolver().openInputStream(selectedImage);
            // The first pass consumed the stream, so a fresh one is opened for the real decode.
            bm = BitmapFactory.decodeStream(in, null, options2);
            in.close();
        } catch (Exception e) {

        }
        // Null when opening or decoding fails, since the catch leaves bm untouched.
        return bm;
    }

}
