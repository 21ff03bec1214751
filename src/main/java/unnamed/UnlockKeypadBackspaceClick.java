/*
 * Removes the last digit from the unlock screen's passcode buffer on a backspace click, lowers the
 * digit count and redraws the pin dots.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.UnlockScreenActivity;

public class UnlockKeypadBackspaceClick implements View.OnClickListener {

	final UnlockScreenActivity activity;

	public UnlockKeypadBackspaceClick(UnlockScreenActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View view) {
		// On an empty buffer deleteCharAt would get index -1 and throw, so the click then does
		// nothing.
		if (activity.getPasscodeBuffer(activity).length() > 0) {
			activity.decrementDigitCount(activity);
			activity.getPasscodeBuffer(activity).deleteCharAt(
					activity.getPasscodeBuffer(activity).length() - 1);

			activity.updatePinDots(activity.getDigitCount(activity));
		}

	}
}
