/*
 * Closes the old keypad screen when a call rings in or the phone goes off hook, finishing the
 * activity and then invoking its onDestroy itself.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dradador.keypad.ActivityOldKeypad;

public class OldKeypadCallStateListener extends PhoneStateListener {

	final ActivityOldKeypad activity;

	public OldKeypadCallStateListener(ActivityOldKeypad activity) {
		this.activity = activity;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);

		switch (state) {
		case TelephonyManager.CALL_STATE_RINGING:
			// If the phone rings => hide the keypad
			activity.finish();
			activity.onDestroy();
			break;

		// Off hook, meaning a call is active, closes the keypad the same way as ringing.
		case TelephonyManager.CALL_STATE_OFFHOOK:
			activity.finish();
			activity.onDestroy();
			break;

		}

	}

}
