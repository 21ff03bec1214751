package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dradador.keypad.UnlockScreenActivity;

public class ScreenOffReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only screen-off shows the lock screen; any other action delivered here is ignored.
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			// opened from the service, so the lock screen needs a task of its own
			Intent lock = new Intent(context, UnlockScreenActivity.class);
			lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(lock);
		}
	}

}
