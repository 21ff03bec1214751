/*
 * Removes the last digit from the create keypad's pin buffer on a backspace click, lowers the
 * digit count and redraws the dots.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityCreateKeypad2;

public class CreateKeypadBackspaceClick implements View.OnClickListener {

	final ActivityCreateKeypad2 activity;

	public CreateKeypadBackspaceClick(ActivityCreateKeypad2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// On an empty buffer deleteCharAt would get index -1 and throw, so the click then does
		// nothing.
		if (activity.getPinBuffer(this.activity).length() > 0) {
			this.activity.decrementDigitCount(this.activity);
			this.activity.getPinBuffer(this.activity).deleteCharAt(
					this.activity.getPinBuffer(this.activity).length() - 1);
			this.activity.updateDots(this.activity.getDigitCount(this.activity));
		}

	}
}
