// Stand-in for the rate prompt library's dialog screen, which cannot be had here.
// It shows only the dismiss button (RateDismissListener stores 0 under PREF_KEY and closes).
package com.rate.lib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import unnamed.RateDismissListener;

public class RateDialogActivity extends Activity {

    public static String PREFS_NAME = "rate_prompt";
    public static String PREF_KEY = "rate_state";

    public SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();

        Button dismiss = new Button(this);
        dismiss.setText("No, thanks");
        dismiss.setOnClickListener(new RateDismissListener(this));
        setContentView(dismiss);
    }
}
