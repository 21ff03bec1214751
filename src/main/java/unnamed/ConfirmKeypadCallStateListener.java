/*
 * Closes the confirm keypad screen when the phone starts ringing or goes off hook, by finishing
 * the activity and then calling its onDestroy directly.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dradador.keypad.ActivityConfirmKeypad;

public class ConfirmKeypadCallStateListener extends PhoneStateListener {

	final ActivityConfirmKeypad activity;

	public ConfirmKeypadCallStateListener(ActivityConfirmKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);

		// Any other state, such as idle, matches no case and leaves the keypad open.
		switch (state) {
		case TelephonyManager.CALL_STATE_RINGING:
			activity.finish();
			activity.onDestroy();
			break;

		case TelephonyManager.CALL_STATE_OFFHOOK:
			activity.finish();
			activity.onDestroy();
			break;

		}

	}

}
