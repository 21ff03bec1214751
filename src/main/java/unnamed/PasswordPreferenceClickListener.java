/*
 * Handles the password item of the older preference screen: with an ad loaded it defers to the
 * ad-close handler, otherwise it opens ActivityChangeKeypad when a password is stored and
 * ActivityCreateKeypad when none is.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;

import com.dradador.keypad.ActivityChangeKeypad;
import com.dradador.keypad.ActivityCreateKeypad;
import com.dradador.photokeypad.main.MainActivity_Old;

public class PasswordPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final MainActivity_Old activity;

    public PasswordPreferenceClickListener( MainActivity_Old activity ) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick( Preference arg0 ) {
        if ( activity.adManager.isLoaded() ) {
            // Records optionPassword; PreferenceActionDispatcher.onAdClosed()
            // then opens the keypad screen.
            activity.pendingOption = activity.optionPassword;
            activity.adManager.show();
        } else {
            // Refreshes the app preferences with prefsName before reading, the same step
            // PreferenceActionDispatcher takes.
            MainActivity_Old.setAppPrefs( activity, activity.getSharedPreferences( MainActivity_Old.prefsName, activity.prefsMode ) );
            // Reads from the app preferences, as KeypadClickListener does.
            SharedPreferences prefs = MainActivity_Old.getAppPrefs( activity );
            String password = prefs.getString( "password", null );
            // Only a missing key gives null, so an empty stored password still leads to the change
            // screen.
            if ( password != null ) {
                Intent intent = new Intent( activity.appContext, ActivityChangeKeypad.class );
                activity.startActivity( intent );
            } else {
                Intent intent = new Intent( activity.appContext, ActivityCreateKeypad.class );
                activity.startActivity( intent );
            }
        }
        // True marks the click handled; every other preference click listener here returns false.
        return true;
    }

}
