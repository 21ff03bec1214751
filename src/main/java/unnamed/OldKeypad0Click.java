/*
 * Appends the digit 0 to the old keypad's entry on each click, then asks the activity to schedule
 * a check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityOldKeypad;

public class OldKeypad0Click implements View.OnClickListener {

	final ActivityOldKeypad activity;

	public OldKeypad0Click(ActivityOldKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.appendDigit("0");
		this.activity.scheduleCheck();
	}

}
