/*
 * Opens SetTextActivity from the older preference screen, at once if no ad is loaded and otherwise
 * by way of the ad.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.dradador.photokeypad.main.MainActivity_Old;

public class SetTextPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final MainActivity_Old activity;

    public SetTextPreferenceClickListener( MainActivity_Old activity ) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick( Preference arg0 ) {
        if ( activity.adManager.isLoaded() ) {
            // Records optionSetText; PreferenceActionDispatcher.onAdClosed()
            // then starts SetTextActivity.
            activity.pendingOption = activity.optionSetText;
            activity.adManager.show();
        } else {
            Intent intent = new Intent( activity.appContext, com.dradador.photokeypad.main.SetTextActivity.class );
            // Direct path, with the same appContext-based Intent the dispatcher builds.
            activity.startActivity( intent );
        }
        // False reports the click as not consumed.
        return false;
    }

}
