/*
 * Opens ThemeActivity from the older preference screen, straight away when no ad is loaded,
 * otherwise once the shown ad closes.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.dradador.background.ThemeActivity;
import com.dradador.photokeypad.main.MainActivity_Old;

public class ThemePreferenceClickListener implements Preference.OnPreferenceClickListener {

    final MainActivity_Old activity;

    public ThemePreferenceClickListener( MainActivity_Old activity ) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick( Preference arg0 ) {
        if ( activity.adManager.isLoaded() ) {
            // Records optionTheme; PreferenceActionDispatcher.onAdClosed() then opens
            // ThemeActivity.
            activity.pendingOption = activity.optionTheme;
            activity.adManager.show();
        } else {
            // Built with appContext, as PreferenceActionDispatcher's theme branch is, whereas
            // ThemeClickListener passes the activity.
            Intent intent = new Intent( activity.appContext, ThemeActivity.class );
            activity.startActivity( intent );
        }
        // False reports the click as not consumed.
        return false;
    }

}
