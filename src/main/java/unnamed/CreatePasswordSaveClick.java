/*
 * Saves a new password when both text fields hold the same text: it is written to shared
 * preferences under "password", the service is enabled, the main screen opens with a "created_pwd"
 * extra, and this screen closes. A mismatch changes nothing and only shows a short toast.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dradador.keypad.ActivityCreateKeypad;
import com.dradador.photokeypad.main.MainActivity;

public class CreatePasswordSaveClick implements View.OnClickListener {

	final ActivityCreateKeypad activity;

	public CreatePasswordSaveClick(ActivityCreateKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Preferences are fetched again on each click and stored on the activity before the editor
		// is taken from them.
		ActivityCreateKeypad.setPrefs( this.activity, this.activity.getSharedPreferences(ActivityCreateKeypad.prefsName, this.activity.mode));
		SharedPreferences.Editor editor = ActivityCreateKeypad.getPrefs(this.activity).edit();
		String password = this.activity.newPasswordInput.getText( ).toString();
		String repeatPassword = this.activity.repeatPasswordInput.getText().toString();
		// Exact, case-sensitive comparison; two empty fields count as a match and save an empty
		// password.
		if (password.equals( repeatPassword))
		{
			editor.putString( "password", password);
			// commit writes synchronously, so the password is stored before the service is enabled
			// and the main screen starts.
			editor.commit();
			ActivityCreateKeypad.enableServiceFor(this.activity);
			Intent intent = new Intent( this.activity, MainActivity.class);
			intent.putExtra("created_pwd", "created_pwd");
			this.activity.startActivity( intent);
			this.activity.finish();
		}
		else
		{
			// passwords do not match
			Toast.makeText(activity, this.activity.getString( R.string.password_mismatch), Toast.LENGTH_SHORT).show();
		}
	}

}
