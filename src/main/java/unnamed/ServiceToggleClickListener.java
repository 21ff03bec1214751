package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dradador.keypad.ActivityCreateKeypad2;
import com.dradador.photokeypad.main.MainActivity;

	/**
	 * Listener for the service toggle button.
	 * If password is set and the service is disabled, enable the service.
	 * If password is not set, request for password and create the keypad
	 * If enabled, disable it.
	 */


public class ServiceToggleClickListener implements View.OnClickListener {

    final MainActivity activity;
    final String password;

    public ServiceToggleClickListener( MainActivity activity, String password ) {
        this.activity = activity;
        this.password = password;
    }


     @Override
    public void onClick( View arg0 ) {
         // The flag defaults to false, so an app with no saved state takes the enable branch.
         if ( !MainActivity.getAppPrefs( activity ).getBoolean( "service_enabled", false ) ) {
             // An empty password means none is set; the user is sent to create one, and the flag
             // and the buttons stay off.
             if ( password.length() > 0 ) {
                 activity.serviceButton.setBackgroundDrawable( activity.getResources().getDrawable( R.drawable.lock_on ) );
                 MainActivity.enableServiceFor( activity );
                 SharedPreferences.Editor editor = MainActivity.getAppPrefs( activity ).edit();
                 editor.putBoolean( "service_enabled", true );
                 // commit() writes synchronously, so the flag is on disk before the buttons are
                 // refreshed.
                 editor.commit();
                 activity.setActiveButtons();
             }
             else {
                 Intent createPassword = new Intent( activity.appContext , ActivityCreateKeypad2.class );
                 activity.startActivity( createPassword );
             }
         } else {
             activity.serviceButton.setBackgroundDrawable( activity.getResources().getDrawable( R.drawable.lock_off ) );
             // The flag is cleared before the service is disabled, so the stored state is off even
             // if disabling throws.
             SharedPreferences.Editor editor = MainActivity.getAppPrefs( activity ).edit();
             editor.putBoolean( "service_enabled", false );
             editor.commit();
             MainActivity.disableServiceFor( activity );
             activity.setInactiveButtons();
         }
    }

}
