/*
 * Appends the digit 5 to the unlock screen's passcode on each click, then asks the activity to
 * schedule a check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.UnlockScreenActivity;

public class UnlockKeypad5Click implements View.OnClickListener {

	final UnlockScreenActivity activity;

	public UnlockKeypad5Click(UnlockScreenActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		this.activity.addDigit("5");
		this.activity.scheduleCheck();
	}

}
