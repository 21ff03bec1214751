/*
 * Runnable whose one job is to make the unlock screen check the password entered so far.
 */
package unnamed;

import com.dradador.keypad.UnlockScreenActivity;

public class UnlockCheckTask implements Runnable {
	final UnlockScreenActivity activity;

	public UnlockCheckTask(UnlockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.checkPassword();
	}

}
