/*
 * Finishes the deferred half of MainActivity's menu clicks: a listener stores an option in
 * pendingOption and calls adManager.show(), and when the ad closes, onAdClosed matches that option
 * and starts the screen the listener would have opened directly. pendingOption is shared state, so
 * it must be written before show() is called; onAdClosed only reads it and leaves it set. Unlike
 * PreferenceActionDispatcher, it has a colour-picker branch and no uninstall branch.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.dradador.background.ThemeActivity;
import com.dradador.keypad.ActivityCreateKeypad2;
import com.dradador.keypad.ActivityOldKeypad;
import com.dradador.photokeypad.main.MainActivity;

     /**
      * Replays the action a MainActivity click listener deferred into pendingOption.
      */
     public class MenuActionDispatcher extends AdListener {

         final MainActivity activity;
        
        public MenuActionDispatcher( MainActivity activity ) {
            this.activity = activity;
        }
        
        // Runs the pending action stored in pendingOption.
        @Override
        public void onAdClosed() {
            // Options are compared with ==, by identity, so pendingOption must hold the very value
            // assigned by the listener.
            if ( activity.pendingOption == activity.optionKeypad ) {
                // Same check as KeypadClickListener: a stored password of any value, even empty,
                // opens ActivityOldKeypad, and a missing one opens ActivityCreateKeypad2.
                MainActivity.setAppPrefs( activity, activity.getSharedPreferences( MainActivity.prefsName, activity.prefsMode ) );
                SharedPreferences prefs = MainActivity.getAppPrefs( activity );
                String password = prefs.getString( "password", null );
                if ( password != null ) {
                    Intent intent = new Intent( activity.appContext, ActivityOldKeypad.class );
                    activity.startActivity( intent );
                }
                else {
                    Intent intent = new Intent( activity.appContext, ActivityCreateKeypad2.class );
                    activity.startActivity( intent );
                }
            }
            else if ( activity.pendingOption == activity.optionTheme ) {             
                // Uses the activity as context, as ThemeClickListener does, where the keypad and
                // set-text branches use appContext.
                Intent intent = new Intent( activity,ThemeActivity.class );
                activity.startActivity( intent );
            }
            else if ( activity.pendingOption == activity.optionPickImage ) {
                Intent i = new Intent();
                i.setType( "image/*" );
                i.setAction( Intent.ACTION_GET_CONTENT );
                // Request code 1 matches PickImageClickListener, so the activity receives the same
                // code whether or not an ad came first.
                activity.startActivityForResult( Intent.createChooser( i, "Select Picture" ), 1 );
            }     
            else if ( activity.pendingOption == activity.optionSetText ) {
                Intent intent = new Intent( activity.appContext, com.dradador.photokeypad.main.SetTextActivity.class );
                activity.startActivity( intent );
            }
            else if ( activity.pendingOption == activity.optionColorPicker ) {
                Intent intent = new Intent( activity, com.selnovel.android.colorpicker.MainActivity.class );
                activity.startActivity( intent );
            }
            // Runs after any branch, including when pendingOption matches none, so ads are always
            // set up again.
            MainActivity.initAdsFor( activity );
        }
    }
