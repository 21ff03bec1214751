/*
 * Saves the wallpaper at its position as the background choice: writes the asset name to MY_PREFS,
 * blanks deviceimagebackground in the default preferences, shows a confirmation toast and closes
 * the hosting activity.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class WallpaperSetClickListener implements View.OnClickListener {

    final int position;
    final WallpaperPagerAdapter adapter;

    WallpaperSetClickListener( WallpaperPagerAdapter adapter, int position ) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick( View v ) {
        adapter.owner.preferences = adapter.owner.getActivity().getSharedPreferences( WallpaperFragment.PREFS_NAME,
                adapter.owner.prefsMode );
        SharedPreferences.Editor pe = adapter.owner.preferences.edit();
        pe.putString( "imagebackground", adapter.owner.assetNames[position] );
        pe.commit();
        Log.d( "URLIMAGEBACKGROUND", adapter.owner.imageUrls[position] + "  " + adapter.owner.assetNames[position] );
        // A different store from PREFS_NAME, so two separate commits are made.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences( adapter.owner.getActivity() );
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString( "deviceimagebackground", "" );
        edit.commit();

        Toast.makeText( adapter.owner.getActivity(), adapter.owner.getString( R.string.wallpaper_set ), Toast.LENGTH_SHORT ).show();
        adapter.owner.getActivity().finish();
    }
}
