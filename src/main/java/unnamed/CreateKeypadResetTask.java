/*
 * Runnable that wipes the create keypad's pin: the buffer is cut to length zero, the dots are
 * redrawn empty and the digit count is reset to zero.
 */
package unnamed;

import com.dradador.keypad.ActivityCreateKeypad2;

/**
 * Reset Task: {@link Runnable}
 * 
 * Erases the Pin entered
 * 
 */
public class CreateKeypadResetTask implements Runnable {

	final ActivityCreateKeypad2 activity;

	public CreateKeypadResetTask(ActivityCreateKeypad2 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.getPinBuffer(this.activity).setLength(0);
		activity.updateDots(0);
		activity.setDigitCount(this.activity, 0);
	}

}
