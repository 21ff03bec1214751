/*
 * A click closes the ActivityConfirmKeypad given at construction by calling finish; no typed
 * digits are touched.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityConfirmKeypad;

public class ConfirmKeypadClearClickListener implements View.OnClickListener {
	final ActivityConfirmKeypad activity;

	public ConfirmKeypadClearClickListener(ActivityConfirmKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
