/*
 * Click listener for key 2 on the unlock screen: the digit "2" is added, then the activity
 * schedules its check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.UnlockScreenActivity;

public class UnlockKeypad2Click implements View.OnClickListener {

	final UnlockScreenActivity activity;

	public UnlockKeypad2Click(UnlockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.addDigit("2");
		this.activity.scheduleCheck();

	}

}
