/*
 * Runnable that clears the unlock screen's entry: the passcode buffer is emptied, the pin dots are
 * redrawn for zero and the digit count is zeroed.
 */
package unnamed;

import com.dradador.keypad.UnlockScreenActivity;

public class UnlockResetTask implements Runnable {

	final UnlockScreenActivity activity;

	public UnlockResetTask(UnlockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.getPasscodeBuffer(this.activity).setLength(0);
		activity.updatePinDots(0);
		activity.setDigitCount(this.activity, 0);
	}

}
