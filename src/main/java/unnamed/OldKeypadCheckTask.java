/*
 * Runnable wrapper that calls the old keypad activity's checkPassword each time it is run.
 */
package unnamed;

import com.dradador.keypad.ActivityOldKeypad;

public class OldKeypadCheckTask implements Runnable {
	final ActivityOldKeypad activity;

	public OldKeypadCheckTask(ActivityOldKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.checkPassword();
	}

}
