/*
 * First-time password setup screen with inputs for the new password and its repeat. The save
 * button gets a CreatePasswordSaveClick built with this activity. Static accessors give code
 * outside the class access to prefs and to the private enableService. Back returns to
 * MainActivity.
 */
package com.dradador.keypad;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;

import com.dradador.photokeypad.main.MainActivity;
import com.dradador.photokeypad.main.MainService;

import unnamed.CreatePasswordSaveClick;

public class ActivityCreateKeypad extends Activity {

    public static String servicePrefsName = "hpv.photokeypad.preferences";
    public static String prefsName = "MY_PREFS";

    public EditText newPasswordInput;
    public EditText repeatPasswordInput;
    Button saveButton;



    private SharedPreferences prefs;
    public int mode = Activity.MODE_PRIVATE;

    public static SharedPreferences getPrefs(ActivityCreateKeypad keypad) {
        return keypad.prefs;
    }

    public static SharedPreferences setPrefs(ActivityCreateKeypad keypad, SharedPreferences prefs) {
        keypad.prefs = prefs;
        return prefs;
    }

    /**
     * Lets code outside the class run the private enableService on a given activity.
     */
    public static void enableServiceFor(ActivityCreateKeypad keypad) {
        keypad.enableService();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_keypad);
        newPasswordInput = (EditText) findViewById(R.id.create_password_input);
        repeatPasswordInput = (EditText) findViewById(R.id.create_password_confirm_input);
        saveButton = (Button) findViewById(R.id.btn_tile_ok);
        saveButton.setOnClickListener(new CreatePasswordSaveClick(this));

    }

    // Phim quay ve
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back always finishes this screen and opens
        // MainActivity.
        this.finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Restarts MainService and writes service_enabled as true to both the named service file and
     * the default shared preferences, leaving prefs pointing at the service file.
     */
    private void enableService() {

        Intent i = new Intent(this, MainService.class);
        stopService(i);

        Intent startServiceIntent = new Intent(this, MainService.class);
        startService(startServiceIntent);
        prefs = getSharedPreferences(servicePrefsName, mode);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("service_enabled", true);
        editor.commit();

        SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor2.putBoolean("service_enabled", true);
        editor2.commit();
    }


}
