/*
 * On a long press, drops the whole entered pin by zeroing the digit count and swapping in a fresh
 * buffer, then redraws the dots.
 */
package unnamed;

import android.view.View;

import com.dradador.keypad.ActivityOldKeypad;

public class OldKeypadClearLongClick implements View.OnLongClickListener {
	final ActivityOldKeypad activity;

	public OldKeypadClearLongClick(ActivityOldKeypad activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View view) {
		this.activity.setDigitCount(this.activity, 0);
		this.activity.setPinBuffer(this.activity, new StringBuilder());
		this.activity.updateDots(this.activity.getDigitCount(this.activity));
		// Returning false leaves the long press unconsumed, so other handlers may still react.
		return false;
	}

}
