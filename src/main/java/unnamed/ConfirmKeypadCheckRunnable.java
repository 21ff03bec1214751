/*
 * Calls checkPassword on the ActivityConfirmKeypad given at construction, on whichever thread runs
 * it.
 */
package unnamed;

import com.dradador.keypad.ActivityConfirmKeypad;

public class ConfirmKeypadCheckRunnable implements Runnable {
	final ActivityConfirmKeypad activity;

	public ConfirmKeypadCheckRunnable(ActivityConfirmKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.checkPassword();
	}

}
