/*
 * Appends the digit 9 to the unlock screen's passcode on each click, then asks the activity to
 * schedule a check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.UnlockScreenActivity;

public class UnlockKeypad9Click implements View.OnClickListener {

	final UnlockScreenActivity activity;

	public UnlockKeypad9Click(UnlockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.addDigit("9");
		this.activity.scheduleCheck();
	}

}
