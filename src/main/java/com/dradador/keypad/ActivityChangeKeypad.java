/*
 * Change-password screen: onCreate inflates the old, new and confirm password inputs and gives the
 * save button a ChangeKeypadSaveListener built with this activity. The inputs are public fields
 * and prefs has static accessors, so code outside the class can reach all of them.
 */
package com.dradador.keypad;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import unnamed.ChangeKeypadSaveListener;

public class ActivityChangeKeypad extends Activity {

    public static String prefsName = "MY_PREFS";
    public EditText oldPasswordInput;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public int counter=0;
    Button saveButton;

    private SharedPreferences prefs;

    /**
     * Static getter for the private prefs field. Nothing in this class assigns prefs, so it stays
     * null until setPrefs is called.
     */
    public static SharedPreferences getPrefs(ActivityChangeKeypad keypad) {
        return keypad.prefs;
    }

    /**
     * Stores the given preferences on the activity and returns the same object, so a caller can
     * assign and use it in one expression.
     */
    public static SharedPreferences setPrefs(ActivityChangeKeypad keypad, SharedPreferences prefs) {
        keypad.prefs = prefs;
        return prefs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_keypad);
        oldPasswordInput = (EditText) findViewById(R.id.old_password_tile_input);
        newPasswordInput = (EditText) findViewById(R.id.new_password_tile_input);
        confirmPasswordInput = (EditText) findViewById(R.id.new_password_tile_confirm_input);
        saveButton = (Button) findViewById(R.id.btn_tile_ok);
        saveButton.setOnClickListener(new ChangeKeypadSaveListener(this));
    }

    @Override
    public void onBackPressed() {
        // finish is called before the default back handling, so the activity closes whatever
        // super.onBackPressed does.
        this.finish();
        super.onBackPressed();
    }
}
