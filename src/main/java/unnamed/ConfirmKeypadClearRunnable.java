package unnamed;

import com.dradador.keypad.ActivityConfirmKeypad;

public class ConfirmKeypadClearRunnable implements Runnable {
	final ActivityConfirmKeypad activity;

	public ConfirmKeypadClearRunnable(ActivityConfirmKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.checkPassword();
	}

}
