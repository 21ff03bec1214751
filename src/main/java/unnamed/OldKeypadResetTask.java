/*
 * Runnable that empties the old keypad's pin buffer in place, redraws no dots and resets the digit
 * count to zero.
 */
package unnamed;

import com.dradador.keypad.ActivityOldKeypad;

public class OldKeypadResetTask implements Runnable {

	final ActivityOldKeypad activity;

	public OldKeypadResetTask(ActivityOldKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.getPinBuffer(this.activity).setLength(0);
		activity.updateDots(0);
		activity.setDigitCount(this.activity, 0);
	}

}
