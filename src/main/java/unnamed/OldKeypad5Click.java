/*
 * Appends the digit 5 to the old keypad's entry on each click, then asks the activity to schedule
 * a check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityOldKeypad;

public class OldKeypad5Click implements View.OnClickListener {

	final ActivityOldKeypad activity;

	public OldKeypad5Click(ActivityOldKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.appendDigit("5");
		this.activity.scheduleCheck();
	}

}
