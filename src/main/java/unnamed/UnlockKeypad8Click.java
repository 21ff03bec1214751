/*
 * Appends the digit 8 to the unlock screen's passcode on each click, then asks the activity to
 * schedule a check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.UnlockScreenActivity;

public class UnlockKeypad8Click implements View.OnClickListener {

	final UnlockScreenActivity activity;

	public UnlockKeypad8Click(UnlockScreenActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		this.activity.addDigit("8");
		this.activity.scheduleCheck();
	}

}
