/*
 * Runnable that resets the confirm keypad's entry: the digit buffer is emptied, the indicators are
 * redrawn for zero digits and the count is zeroed.
 */
package unnamed;

import com.dradador.keypad.ActivityConfirmKeypad;

public class ConfirmKeypadRetryRunnable implements Runnable {

	final ActivityConfirmKeypad activity;

	public ConfirmKeypadRetryRunnable(ActivityConfirmKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.getEnteredDigits(this.activity).setLength(0);
		activity.updateIndicators(0);
		activity.setDigitCount(this.activity, 0);
	}

}
