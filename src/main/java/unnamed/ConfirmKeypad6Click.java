/*
 * Appends the digit 6 to the confirm keypad's entry on each click, then asks the activity to
 * schedule its check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityConfirmKeypad;

public class ConfirmKeypad6Click implements View.OnClickListener {

	final ActivityConfirmKeypad activity;

	public ConfirmKeypad6Click(ActivityConfirmKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.appendDigit("6");
		this.activity.scheduleCheck();
	}

}
