/*
 * Appends the digit 0 to the unlock screen's passcode on each click, then asks the activity to
 * schedule a check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.UnlockScreenActivity;

public class UnlockKeypad0Click implements View.OnClickListener {

	final UnlockScreenActivity activity;

	public UnlockKeypad0Click(UnlockScreenActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		this.activity.addDigit("0");
		this.activity.scheduleCheck();
	}

}
