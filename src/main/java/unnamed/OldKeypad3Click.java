/*
 * Appends the digit 3 to the old keypad's entry on each click, then asks the activity to schedule
 * a check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityOldKeypad;

public class OldKeypad3Click implements View.OnClickListener {

	final ActivityOldKeypad activity;

	public OldKeypad3Click(ActivityOldKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.appendDigit("3");
		this.activity.scheduleCheck();
	}

}
