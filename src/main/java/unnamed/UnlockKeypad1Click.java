/*
 * Click listener for key 1 on the unlock screen: the digit "1" is added, then the activity
 * schedules its check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.UnlockScreenActivity;

public class UnlockKeypad1Click implements View.OnClickListener {

	final UnlockScreenActivity activity;

	public UnlockKeypad1Click(UnlockScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.addDigit("1");
		this.activity.scheduleCheck();

	}

}
