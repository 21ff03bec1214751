package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.IOException;

public class WallpaperFragment extends Fragment {

    /**
     * Read by WallpaperSetClickListener to open the same private store the chosen background is
     * written to.
     */
    public static String PREFS_NAME = "MY_PREFS";
    int prefsMode = Context.MODE_PRIVATE;

    Gallery gallery;
    Context context;

    DisplayImageOptions displayOptions;


    ProgressBar progressBar;

    String[] assetNames = null;
    String[] imageUrls;

    SharedPreferences preferences;

    // Lists the bundled wallpapers and builds the image display options.
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        AssetManager assManager = getActivity().getAssets();
        context = getActivity();

        try {

            assetNames = assManager.list( "wallpaper" );
// Concatenating the array logs its default toString, type and hash, not the file names.
Log.d("bbbbbbbbb", ""+assetNames);
        } catch ( IOException e ) {
            e.printStackTrace();
        }

        imageUrls = new String[assetNames.length];
        for ( int i = 0; i < assetNames.length; i++ ) {
            imageUrls[i] = "assets://wallpaper/" + assetNames[i];
        }

        Log.e( "SIZE", "size" + imageUrls.length );

        // RGB_565 uses 2 bytes per pixel instead of 4, so a 1080 x 1920 image takes 4,147,200
        // bytes rather than 8,294,400; the fade-in lasts 300 ms.
        displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri( R.drawable.image_empty ).showImageOnFail( R.drawable.image_failed ).resetViewBeforeLoading(true).cacheOnDisk( true ).imageScaleType( ImageScaleType.EXACTLY )
                .bitmapConfig( Bitmap.Config.RGB_565 ).considerExifParams( true ).displayer(
                new FadeInBitmapDisplayer( 300 ) ).build();
    }

    // Inflates the layout and attaches the wallpaper pager.
    @Override
    public View onCreateView( LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState ) {
        View v = inflater.inflate( R.layout.wallpaper_fragment, container, false );

        ViewPager pager = (ViewPager) v.findViewById( R.id.pager );
        gallery = (Gallery) v.findViewById( R.id.gallery );
        // The adapter reads imageUrls and displayOptions, so it must be attached after onCreate
        // has run.
        pager.setAdapter( new WallpaperPagerAdapter( this ) );
        return v;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
