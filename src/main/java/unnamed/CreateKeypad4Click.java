/*
 * Appends the digit 4 to the create keypad's pin on each click, then asks the activity to schedule
 * a submit.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityCreateKeypad2;

public class CreateKeypad4Click implements View.OnClickListener {

	final ActivityCreateKeypad2 activity;

	public CreateKeypad4Click(ActivityCreateKeypad2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.appendDigit("4");
		this.activity.scheduleSubmit();
	}

}
