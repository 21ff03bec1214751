package com.dradador.photokeypad.main;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.os.Bundle;

/**
 * Target of the "Screen Off" shortcut: turns the screen off when device admin is active, then
 * closes.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
        ComponentName adminComponent = new ComponentName(this, KeypadDeviceAdminReceiver.class);

        // Without the "turn_off" extra, or while admin is inactive, the activity only closes;
        // lockNow throws a SecurityException when admin is not active.
        if (getIntent().getStringExtra("turn_off") != null && devicePolicyManager.isAdminActive(adminComponent)) {
            devicePolicyManager.lockNow();
        }
        finish();
    }
}
