/*
 * Appends the digit 3 to the confirm keypad's entry on each click, then asks the activity to
 * schedule its check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityConfirmKeypad;

public class ConfirmKeypad3Click implements View.OnClickListener {

	final ActivityConfirmKeypad activity;

	public ConfirmKeypad3Click(ActivityConfirmKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.appendDigit("3");
		this.activity.scheduleCheck();
	}


}
