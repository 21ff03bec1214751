/*
 * Keeps the slide-text preference showing the latest key_slide_text value, as both its edit text
 * and its title, ignoring changes to other keys.
 */
package unnamed;

import android.content.SharedPreferences;

import com.dradador.photokeypad.main.SetTextActivity;

public class SetTextPreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final SetTextActivity activity;

    public SetTextPreferenceChangeListener( SetTextActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onSharedPreferenceChanged( SharedPreferences sharedPreferences, String key ) {
        if ( key.equals( "key_slide_text" ) ) {
            // The empty-string default keeps a missing key from reaching setText and setTitle as
            // null.
            activity.slideTextPreference.setText( sharedPreferences.getString( key, "" ) );
            activity.slideTextPreference.setTitle( sharedPreferences.getString( key, "" ) );
        }
    }

}
