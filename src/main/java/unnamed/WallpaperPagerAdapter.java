/*
 * Supplies one pager page per wallpaper URI held by the owning fragment. instantiateItem inflates
 * a page, starts an asynchronous load into its ImageView with the fragment's display options, and
 * wires its set button to that position; destroyItem removes the view again. The page view itself
 * serves as the key object, and no state is saved across recreation.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

class WallpaperPagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;

    WallpaperPagerAdapter( WallpaperFragment owner ) {
        this.owner = owner;
        // Needs the fragment attached, since getActivity() supplies the inflater's context;
        // onCreateView, where the adapter is made, meets that.
        this.inflater = LayoutInflater.from(owner.getActivity());
    }

    final WallpaperFragment owner;

    // Number of wallpapers.
    @Override
    public int getCount() {
        return owner.imageUrls.length;
    }

    // Builds the page for one wallpaper and starts loading its image.
    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.wallpaper_page, view, false);
        // Java assertions run only when enabled, so this check is normally skipped.
        assert imageLayout != null;
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        Button setWallPaper=(Button) imageLayout.findViewById( R.id.wallpapersetting_setbutton );
        // Each new page overwrites the shared progressBar field; the load listener made below
        // keeps this page's bar.
        owner.progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);

        // The listener's constructor reads owner.progressBar, so the field must already hold this
        // page's bar, as it does after the line above.
        ImageLoader.getInstance().displayImage( owner.imageUrls[position], imageView, owner.displayOptions, new WallpaperImageLoadListener( this ) );
        
        setWallPaper.setOnClickListener( new WallpaperSetClickListener( this, position ));

        view.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    // Removes a page's view.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }


}
