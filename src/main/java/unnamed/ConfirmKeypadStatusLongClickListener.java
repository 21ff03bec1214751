/*
 * Long-click listener that clears the whole confirm-keypad entry: the count is zeroed, the buffer
 * is replaced by a fresh StringBuilder, and the indicators are redrawn from the new count of 0.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityConfirmKeypad;

public class ConfirmKeypadStatusLongClickListener implements View.OnLongClickListener {
	final ActivityConfirmKeypad activity;

	public ConfirmKeypadStatusLongClickListener(ActivityConfirmKeypad activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View view) {
		this.activity.setDigitCount(this.activity, 0);
		this.activity.setEnteredDigits(this.activity, new StringBuilder());
		this.activity.updateIndicators(this.activity.getDigitCount(this.activity));
		// Returning false leaves the long press unconsumed.
		return false;
	}

}
