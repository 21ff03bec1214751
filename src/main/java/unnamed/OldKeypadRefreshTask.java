package unnamed;

import com.dradador.keypad.ActivityOldKeypad;

public class OldKeypadRefreshTask implements Runnable {
	final ActivityOldKeypad activity;

	public OldKeypadRefreshTask(ActivityOldKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.checkPassword();
	}

}
