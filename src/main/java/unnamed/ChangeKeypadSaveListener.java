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
		ActivityChangeKeypad.setPrefs( this.activity, this.activity.getSharedPreferences(ActivityChangeKeypad.prefsName, Activity.MODE_PRIVATE));
		SharedPreferences localPrefs = ActivityChangeKeypad.getPrefs(this.activity);
		String str1 = this.activity.oldPasswordInput.getText().toString();
		String str2 = this.activity.newPasswordInput.getText().toString();
		String str3 = this.activity.confirmPasswordInput.getText().toString();
		if (!str1.equals( localPrefs.getString("password", "")))
		{
			// the old password is wrong
			Toast.makeText(activity, this.activity.getString( R.string.old_password_wrong), Toast.LENGTH_SHORT).show();
		}
		else if (!str2.equals( str3))
		{
			// passwords do not match
			Toast.makeText(activity, this.activity.getString( R.string.password_mismatch), Toast.LENGTH_SHORT).show();
		}
		else
		{
			SharedPreferences.Editor localEditor = localPrefs.edit();
			localEditor.putString( "password", str2);
			localEditor.commit();
			this.activity.finish();
		}
	}

}
