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
		ActivityCreateKeypad.setPrefs( this.activity, this.activity.getSharedPreferences(ActivityCreateKeypad.prefsName, this.activity.mode));
		SharedPreferences.Editor localEditor = ActivityCreateKeypad.getPrefs(this.activity).edit();
		String str1 = this.activity.newPasswordInput.getText( ).toString();
		String str2 = this.activity.repeatPasswordInput.getText().toString();
		if (str1.equals( str2))
		{
			localEditor.putString( "password", str1);
			localEditor.commit();
			ActivityCreateKeypad.enableServiceFor(this.activity);
			Intent localIntent = new Intent( this.activity, MainActivity.class);
			localIntent.putExtra("created_pwd", "created_pwd");
			this.activity.startActivity( localIntent);
			this.activity.finish();
		}
		else
		{
			// passwords do not match
			Toast.makeText(activity, this.activity.getString( R.string.password_mismatch), Toast.LENGTH_SHORT).show();
		}
	}

}
