/*
 * Opens the system image chooser from the older preference screen, deferring it to
 * PreferenceActionDispatcher when an ad is loaded.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.dradador.photokeypad.main.MainActivity_Old;

public class PickImagePreferenceClickListener implements Preference.OnPreferenceClickListener {

    final MainActivity_Old activity;

    public PickImagePreferenceClickListener( MainActivity_Old activity ) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick( Preference arg0 ) {
        if ( activity.adManager.isLoaded() ) {
            activity.pendingOption = activity.optionPickImage;
            activity.adManager.show();
        } else {
            Intent i = new Intent();
            i.setType( "image/*" );
            i.setAction( Intent.ACTION_GET_CONTENT );
            // Request code 1, as in PreferenceActionDispatcher, so the result looks the same on
            // both paths.
            activity.startActivityForResult( Intent.createChooser( i, "Select Picture" ), 1 );
        }
        // False reports the click as not consumed.
        return false;
    }

}
