/*
 * Routes a click on the keypad button either through an ad, when one is loaded, or straight to a
 * keypad screen chosen by whether a password is stored.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dradador.keypad.ActivityCreateKeypad2;
import com.dradador.keypad.ActivityOldKeypad;
import com.dradador.photokeypad.main.MainActivity;

public class KeypadClickListener implements View.OnClickListener {

    final MainActivity activity;

    public KeypadClickListener( MainActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View arg0 ) {
        // When adManager.isLoaded() is true, the action is stored in pendingOption as optionKeypad
        // and run later by MenuActionDispatcher.onAdClosed(), not here.
        if ( activity.adManager.isLoaded() ) {
            activity.pendingOption = activity.optionKeypad;
            activity.adManager.show();
        }        
        else {
            // Hands a freshly fetched preferences object for prefsName to setAppPrefs before
            // getAppPrefs reads it; MenuActionDispatcher repeats the same pair of calls.
            MainActivity.setAppPrefs( activity, activity.getSharedPreferences( MainActivity.prefsName, activity.prefsMode) );
            SharedPreferences prefs = MainActivity.getAppPrefs( activity );
            String password = prefs.getString( "password", null );
            // Only a missing key yields null; a stored empty string still counts as a password and
            // opens ActivityOldKeypad.
            if ( password != null ) {
                Intent intent = new Intent( activity.appContext, ActivityOldKeypad.class );
                activity.startActivity( intent );
            }
            else{
                Intent intent = new Intent( activity.appContext, ActivityCreateKeypad2.class );
                activity.startActivity( intent );
            }     
        }
    }

}
