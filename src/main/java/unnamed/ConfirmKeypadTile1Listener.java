/*
 * Click listener for the tile that types 1 on the confirm keypad: the digit is appended, then the
 * activity schedules its check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityConfirmKeypad;

public class ConfirmKeypadTile1Listener implements View.OnClickListener {

	final ActivityConfirmKeypad activity;

	public ConfirmKeypadTile1Listener(ActivityConfirmKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.appendDigit("1");
		this.activity.scheduleCheck();
	}


}
