/*
 * Closes the old keypad screen on a cancel click by finishing the activity, without running a
 * check.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityOldKeypad;

public class OldKeypadCancelClick implements View.OnClickListener {
	final ActivityOldKeypad activity;

	public OldKeypadCancelClick(ActivityOldKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
