/*
 * Saves a new keypad password after checking the old one and the confirmation.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dradador.keypad.ActivityChangeKeypad;

public class ChangeKeypadSaveListener implements View.OnClickListener {

	final ActivityChangeKeypad activity;

	public ChangeKeypadSaveListener(ActivityChangeKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Stores a freshly opened preference file on the activity and reads it back, so the check
		// uses the latest saved password.
		ActivityChangeKeypad.setPrefs( this.activity, this.activity.getSharedPreferences(ActivityChangeKeypad.prefsName, Activity.MODE_PRIVATE));
		SharedPreferences prefs = ActivityChangeKeypad.getPrefs(this.activity);
		String oldPassword = this.activity.oldPasswordInput.getText().toString();
		String newPassword = this.activity.newPasswordInput.getText().toString();
		String confirmPassword = this.activity.confirmPasswordInput.getText().toString();
		// The old password is checked first, so it is reported even when the new entries also
		// differ. A matching pair is saved with no length check.
		if (!oldPassword.equals( prefs.getString("password", "")))
		{
			// the old password is wrong
			Toast.makeText(activity, this.activity.getString( R.string.old_password_wrong), Toast.LENGTH_SHORT).show();
		}
		else if (!newPassword.equals( confirmPassword))
		{
			// passwords do not match
			Toast.makeText(activity, this.activity.getString( R.string.password_mismatch), Toast.LENGTH_SHORT).show();
		}
		else
		{
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString( "password", newPassword);
			// commit writes synchronously, before finish closes the screen.
			editor.commit();
			this.activity.finish();
		}
	}

}
