package unnamed;

import com.dradador.keypad.ActivityCreateKeypad2;

/**
 * Refresh Task {@link Runnable}
 * 
 * initiates the submit pin method
 * 
 */
public class CreateKeypadRefreshTask implements Runnable {
	final ActivityCreateKeypad2 activity;

	public CreateKeypadRefreshTask(ActivityCreateKeypad2 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.submitPin();
	}

}
