/*
 * Reports the outcome of one page's image load: on success or failure it hides the progress bar
 * captured when it was made, and on failure it first shows a short toast naming the FailReason
 * type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class WallpaperImageLoadListener extends SimpleImageLoadingListener {

    final WallpaperPagerAdapter adapter;
    final ProgressBar progressBar;

    WallpaperImageLoadListener( WallpaperPagerAdapter adapter ) {
        this.adapter = adapter;
        // The adapter has just stored this page's bar in owner.progressBar.
        this.progressBar = adapter.owner.progressBar;
    }
    
    /**
     * Left empty, so the bar stays as the page layout inflated it.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }
    

    // Loading failed: shows the reason and hides the progress bar.
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        String message = null;
        switch ( failReason.getType() ) {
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
        Toast.makeText( adapter.owner.getActivity(), message, Toast.LENGTH_SHORT ).show();

        // Uses the bar captured in the constructor, not owner.progressBar, which a newer page may
        // already have replaced.
        progressBar.setVisibility(View.GONE);
    }

    // Loading finished: hides the progress bar.
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    
}
