package com.dradador.photokeypad.main;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Device admin receiver: tells MainActivity when admin is granted (it then makes the shortcut)
 * and when it is removed.
 */
public class KeypadDeviceAdminReceiver extends DeviceAdminReceiver {

    @Override
    public void onEnabled(Context context, Intent intent) {
        Intent main = new Intent(context, MainActivity.class);
        // The extra key is spelled "created_shorcut", as MainActivity reads it.
        main.putExtra("created_shorcut", "created_shorcut");
        // A receiver has no activity task of its own, so starting an activity from its context
        // needs FLAG_ACTIVITY_NEW_TASK; onDisabled does the same.
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(main);
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        Intent main = new Intent(context, MainActivity.class);
        main.putExtra("disable_policy", "disable_policy");
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(main);
    }
}
