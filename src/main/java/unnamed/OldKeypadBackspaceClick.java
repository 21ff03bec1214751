/*
 * Keeps the old keypad's digit count and dots in step with its pin buffer when a single digit is
 * removed.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityOldKeypad;

/**
 * Click listener for the backspace key: removes the last entered digit.
 */

public class OldKeypadBackspaceClick implements View.OnClickListener {

	final ActivityOldKeypad activity;

	public OldKeypadBackspaceClick(ActivityOldKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// With an empty buffer deleteCharAt(length - 1) would throw, so the click is ignored and
		// the count is left unchanged.
		if (activity.getPinBuffer(this.activity).length() > 0) {
			this.activity.decrementDigitCount(this.activity);
			this.activity.getPinBuffer(this.activity).deleteCharAt(
					this.activity.getPinBuffer(this.activity).length() - 1);
			this.activity.updateDots(this.activity.getDigitCount(this.activity));
		}

	}
}
