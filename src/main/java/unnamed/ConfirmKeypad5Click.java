/*
 * Appends the digit 5 to the confirm keypad's entry on each click, then asks the activity to
 * schedule its check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityConfirmKeypad;

public class ConfirmKeypad5Click implements View.OnClickListener {

	final ActivityConfirmKeypad activity;

	public ConfirmKeypad5Click(ActivityConfirmKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.appendDigit("5");
		this.activity.scheduleCheck();
	}
}
