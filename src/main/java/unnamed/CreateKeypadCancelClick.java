/*
 * Closes the create keypad screen on a cancel click by finishing the activity, without calling
 * submit.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityCreateKeypad2;

public class CreateKeypadCancelClick implements View.OnClickListener {
	final ActivityCreateKeypad2 activity;

	public CreateKeypadCancelClick(ActivityCreateKeypad2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
