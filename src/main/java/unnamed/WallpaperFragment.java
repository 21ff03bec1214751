package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ProgressBar;

import java.io.IOException;

/**
 * Fragment that lists the bundled wallpapers and pages through them.
 */
public class WallpaperFragment extends aj {

    public static String PREFS_NAME = "MY_PREFS";
    int prefsMode = 0;

    Gallery gallery;
    Context context;

    exw displayOptions;


    ProgressBar progressBar;

    String[] assetNames = null;
    String[] imageUrls;

    SharedPreferences preferences;

    // Lists the bundled wallpapers and builds the image display options.
    @Override
    public void a( Bundle savedInstanceState ) {
        super.a( savedInstanceState );
        AssetManager assManager = i().getAssets();
        context = i();

        try {

            // Lists the "wallpaper" asset folder; the names are later both loaded and stored as
            // the chosen background.
            assetNames = assManager.list( "wallpaper" );
Log.d("bbbbbbbbb", ""+assetNames);
        } catch ( IOException e ) {
            e.printStackTrace();
        }

        // If list() threw, assetNames is still null and this line throws NullPointerException.
        imageUrls = new String[assetNames.length];
        for ( int i = 0; i < assetNames.length; i++ ) {
            imageUrls[i] = "assets://wallpaper/" + assetNames[i];
        }

        Log.e( "SIZE", "size" + imageUrls.length );

        // Built once here and shared by every page the adapter creates.
        displayOptions = new exy().b( 2130837712 ).c( 2130837713 ).a(true).c( true ).a( eys.EXACTLY )
                .a( Bitmap.Config.RGB_565 ).d( true ).a(
                new ezm( 300 ) ).a();
    }

    // Inflates the layout and attaches the wallpaper pager.
    @Override
    public View a( LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState ) {
        View v = inflater.inflate( 2130968618, container, false );

        ViewPager pager = (ViewPager) v.findViewById( R.id.pager );
        gallery = (Gallery) v.findViewById( R.id.gallery );
        // The adapter reads imageUrls and displayOptions, so it must be attached after a(Bundle)
        // has run.
        pager.setAdapter( new WallpaperPagerAdapter( this ) );
        return v;
    }

    @Override
    public void d( Bundle savedInstanceState ) {
        super.d( savedInstanceState );
    }

    @Override
    public void s() {
        super.s();
    }

    @Override
    public void r() {
        super.r();
    }
}
