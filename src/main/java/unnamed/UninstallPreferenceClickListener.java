/*
 * Prepares for uninstalling on a preference click: drops the app's device-admin status and records
 * an uninstall flag, with no ad step.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;

import com.dradador.photokeypad.main.MainActivity_Old;

public class UninstallPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final MainActivity_Old activity;

    public UninstallPreferenceClickListener( MainActivity_Old activity ) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick( Preference arg0 ) {
        DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService( Context.DEVICE_POLICY_SERVICE );
        // An app that is an active device administrator cannot be uninstalled, so deactivation
        // comes first.
        dpm.removeActiveAdmin( activity.adminComponent );
        SharedPreferences.Editor editor = MainActivity_Old.getConfigPrefs( activity ).edit();
        editor.putBoolean( "uninstall", true );
        // commit writes synchronously; its result is ignored.
        editor.commit();
        // False reports the click as not consumed.
        return false;
    }

}
