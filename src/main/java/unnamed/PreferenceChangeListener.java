/*
 * Reacts to two preference keys: service_enabled starts or stops the service, requiring a stored
 * password before starting, and status_bar is copied into the app preferences as statusbar_show.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.dradador.keypad.ActivityCreateKeypad;
import com.dradador.photokeypad.main.MainActivity_Old;

public class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final MainActivity_Old activity;

    public PreferenceChangeListener( MainActivity_Old activity ) {
        this.activity = activity;
    }

    @Override
    public void onSharedPreferenceChanged( SharedPreferences sharedPreferences, String key ) {
        MainActivity_Old.setAppPrefs( activity, activity.getSharedPreferences( MainActivity_Old.prefsName, activity.prefsMode ) );
        // The default is the empty string, so a missing and an empty password both fail the check
        // below and lead to the create-keypad screen.
        String password = MainActivity_Old.getAppPrefs( activity ).getString( "password", "" );
        if ( key.equals( "service_enabled" ) ) {
            if ( sharedPreferences.getBoolean( key, false ) ) {
                if ( !"".equals( password ) ) {
                    MainActivity_Old.enableServiceFor( activity );
                }
                else {
                    // The service_enabled value itself is left true here; only the screen for
                    // creating a password is opened.
                    Intent createPassword = new Intent( activity.appContext , ActivityCreateKeypad.class );
                    activity.startActivity( createPassword );
                }
            } else {
                MainActivity_Old.disableServiceFor( activity );
            }                   
        }
        // A key matches at most one of the two names, so only one block runs per change.
        if ( key.equals( "status_bar" ) ) {
            boolean checked = sharedPreferences.getBoolean( key, false );
            SharedPreferences.Editor editor = MainActivity_Old.getAppPrefs( activity ).edit();
            editor.putBoolean( "statusbar_show", checked );
            editor.commit();
        }
    }


}
