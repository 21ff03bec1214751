package com.dradador.background;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import unnamed.WallpaperFragment;

/**
 * Screen that hosts WallpaperFragment, which pages through the bundled wallpapers.
 */
public class ThemeActivity extends FragmentActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The wallpaper pages load their images with the image loader, so it is set up here.
        if ( !ImageLoader.getInstance().isInited() ) {
            ImageLoader.getInstance().init( ImageLoaderConfiguration.createDefault( this ) );
        }

        // Only on a fresh start: after a restore the fragment manager brings back the
        // WallpaperFragment itself, and adding another would stack a second one.
        if ( savedInstanceState == null ) {
            getSupportFragmentManager().beginTransaction().add( android.R.id.content, new WallpaperFragment() ).commit();
        }
    }
}
