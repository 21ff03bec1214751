/*
 * The activity keeps the digit buffer and the digit count apart, so each deletion changes both and
 * then passes the new count to updateIndicators.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityConfirmKeypad;

/**
 * Click listener for the status view: removes the last entered digit.
 */

public class ConfirmKeypadStatusClickListener implements View.OnClickListener {

	final ActivityConfirmKeypad activity;

	public ConfirmKeypadStatusClickListener(ActivityConfirmKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// An empty buffer is skipped, where deleteCharAt(-1) would throw; e.g. "123" with count 3
		// becomes "12" with count 2.
		if (activity.getEnteredDigits(this.activity).length() > 0) {
			this.activity.decrementDigitCount(this.activity);
			this.activity.getEnteredDigits(this.activity).deleteCharAt(
					this.activity.getEnteredDigits(this.activity).length() - 1);
			this.activity.updateIndicators(this.activity.getDigitCount(this.activity));
		}

	}
}
