package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

/**
 * Image load callbacks for one wallpaper page.
 */
class WallpaperImageLoadListener extends ezz {

    final WallpaperPagerAdapter adapter;

    WallpaperImageLoadListener( WallpaperPagerAdapter adapter ) {
        this.adapter = adapter;
    }
    
    @Override
    public void a(String imageUri, View view) {
    }
    

    // Loading failed: shows the reason and hides the progress bar.
    @Override
    public void a(String imageUri, View view, eyp failReason) {
        String message = null;
        // Reason codes not listed here leave message null.
        switch ( failReason.a() ) {
        case IO_ERROR:
            message = "Input/Output error";
            break;
        case DECODING_ERROR:
            message = "Image can't be decoded";
            break;
        case NETWORK_DENIED:
            message = "Downloads are denied";
            break;
        case OUT_OF_MEMORY:
            message = "Out Of Memory error";
            break;
        case UNKNOWN:
            message = "Unknown error";
        }
        Toast.makeText( adapter.owner.i(), message, Toast.LENGTH_SHORT ).show();

        // Hides owner.progressBar, which after later pages may not be this image's bar.
        adapter.owner.progressBar.setVisibility(View.GONE);
    }

    // Loading finished: hides the progress bar.
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        adapter.owner.progressBar.setVisibility(View.GONE);
    }

    
}
