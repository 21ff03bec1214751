package unnamed;

import com.dradador.keypad.ActivityCreateKeypad2;

/**
 * Submit Task {@link Runnable}
 * 
 * initiates the submit pin method
 * 
 */
public class CreateKeypadSubmitTask implements Runnable {
	/**
	 * Whoever posts this task keeps the activity reachable until the task runs.
	 */
	final ActivityCreateKeypad2 activity;

	public CreateKeypadSubmitTask(ActivityCreateKeypad2 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.submitPin();
	}

}
