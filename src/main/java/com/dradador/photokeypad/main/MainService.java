package com.dradador.photokeypad.main;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import unnamed.ScreenOffReceiver;

/**
 * Lock service: while it runs, the screen turning off opens the lock screen.
 */
public class MainService extends Service {

    private BroadcastReceiver screenOffReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The screen-off broadcast is only delivered to receivers registered at run time.
        screenOffReceiver = new ScreenOffReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOffReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Pairs the registration in onCreate; a receiver still registered when the service is
        // destroyed is leaked, and Android logs it.
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }
}
