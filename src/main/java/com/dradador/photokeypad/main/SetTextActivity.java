/*
 * Shows one text preference for the slider and titles it with its current value. The change
 * listener is built once in onCreate and is registered only while the screen is resumed.
 */
package com.dradador.photokeypad.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import unnamed.SetTextPreferenceChangeListener;

/**
 * Preference screen that edits the text shown on the lock screen's slider ("key_slide_text").
 */
public class SetTextActivity extends PreferenceActivity {

    public EditTextPreference slideTextPreference;
    SharedPreferences preferences;
    SetTextPreferenceChangeListener changeListener;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        addPreferencesFromResource( R.xml.set_text_preferences );

        // The key must exist in R.xml.set_text_preferences; otherwise this is null and the next
        // line throws.
        slideTextPreference = (EditTextPreference) findPreference( "key_slide_text" );
        // The title shows the current text; SetTextPreferenceChangeListener keeps it in step.
        slideTextPreference.setTitle( slideTextPreference.getText() );

        preferences = PreferenceManager.getDefaultSharedPreferences( this );
        changeListener = new SetTextPreferenceChangeListener( this );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SharedPreferences holds change listeners weakly, so the field keeps this one alive;
        // onPause removes what onResume adds.
        preferences.registerOnSharedPreferenceChangeListener( changeListener );
    }

    @Override
    protected void onPause() {
        super.onPause();
        preferences.unregisterOnSharedPreferenceChangeListener( changeListener );
    }
}
