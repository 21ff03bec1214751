/*
 * Creates the shortcut when the activity reports device admin as active; otherwise opens the
 * system screen that asks the user to activate the admin component.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.preference.Preference;

import com.dradador.photokeypad.main.MainActivity_Old;

public class DeviceAdminPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final MainActivity_Old activity;

    public DeviceAdminPreferenceClickListener( MainActivity_Old activity ) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick( Preference arg0 ) {
        if ( activity.adminActive )
            activity.createShortcut();
        else {
            Intent intent = new Intent( DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN );
            intent.putExtra( DevicePolicyManager.EXTRA_DEVICE_ADMIN, activity.adminComponent );
            intent.putExtra( DevicePolicyManager.EXTRA_ADD_EXPLANATION, "For Turn off screen feature" );
            // The user's answer returns to the activity's onActivityResult under request code 47.
            activity.startActivityForResult( intent, 47 );
        }
        // Returning false reports the click as not consumed.
        return false;
    }

}
