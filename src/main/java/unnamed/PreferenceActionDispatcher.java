/*
 * Completes the deferred actions of MainActivity_Old's preference items once an ad closes.
 * Listeners store an option in pendingOption before calling adManager.show(); onAdClosed compares
 * it by identity with five option fields, runs the single matching branch, and then calls
 * initAdsFor whatever the match. The branches repeat the listeners' direct paths, so changing one
 * path without the other makes the two routes behave differently.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dradador.background.ThemeActivity;
import com.dradador.keypad.ActivityChangeKeypad;
import com.dradador.keypad.ActivityCreateKeypad;
import com.dradador.photokeypad.main.MainActivity_Old;

     /**
      * Replays the action a MainActivity_Old preference listener deferred into pendingOption.
      */
     public class PreferenceActionDispatcher extends AdListener {

         final MainActivity_Old activity;
        
        public PreferenceActionDispatcher( MainActivity_Old activity ) {
            this.activity = activity;
        }
        
        // Runs the pending action stored in pendingOption.
        @Override
        public void onAdClosed() {
            // Same steps as UninstallPreferenceClickListener: deactivates the admin component,
            // then records the uninstall flag in the config preferences.
            if ( activity.pendingOption == activity.optionUninstall ) {
                DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService( Context.DEVICE_POLICY_SERVICE );
                dpm.removeActiveAdmin( activity.adminComponent );
                SharedPreferences.Editor editor = MainActivity_Old.getConfigPrefs( activity ).edit();
                editor.putBoolean( "uninstall", true );
                // commit writes to disk before returning; its boolean result is not checked.
                editor.commit();
            }
            else if ( activity.pendingOption == activity.optionPassword ) {
                // Password check as in PasswordPreferenceClickListener: any stored value, empty
                // included, opens ActivityChangeKeypad.
                MainActivity_Old.setAppPrefs( activity, activity.getSharedPreferences( MainActivity_Old.prefsName, activity.prefsMode ) );
                SharedPreferences prefs =  MainActivity_Old.getAppPrefs( activity );
                String password = prefs.getString( "password", null );
                if ( password != null ) {
                    Intent intent = new Intent( activity.appContext, ActivityChangeKeypad.class );
                    activity.startActivity( intent );
                }
                else {
                    Intent intent = new Intent( activity.appContext, ActivityCreateKeypad.class );
                    activity.startActivity( intent );
                }
            }
            else if ( activity.pendingOption == activity.optionTheme ) {
                Intent intent = new Intent( activity.appContext,ThemeActivity.class );
                activity.startActivity( intent );
            }
            else if ( activity.pendingOption == activity.optionPickImage ) {
                Intent i = new Intent();
                i.setType( "image/*" );
                i.setAction( Intent.ACTION_GET_CONTENT );
                // Request code 1, the same as the direct chooser in
                // PickImagePreferenceClickListener.
                activity.startActivityForResult( Intent.createChooser( i, "Select Picture" ), 1 );
            }     
            else if ( activity.pendingOption == activity.optionSetText ) {
                Intent intent = new Intent( activity.appContext, com.dradador.photokeypad.main.SetTextActivity.class );
                activity.startActivity( intent );
            }
            // Runs after every branch, including when pendingOption matches none of the five.
            MainActivity_Old.initAdsFor( activity );
        }
    }
