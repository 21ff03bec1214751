/*
 * Robolectric tests drive the create-password and change-password screens by typing into their
 * fields and clicking the OK tile, then read back the password key in MY_PREFS. A matching create
 * is expected to do several things: save the PIN, set service_enabled in both the
 * hpv.photokeypad.preferences file and the default preferences, start MainService, open
 * MainActivity with a created_pwd extra, and finish. A confirmation mismatch or a wrong old
 * password shows a toast and leaves the stored value as it was. The activities and the checks go
 * through the same application context, so they share one set of preference files.
 */
package com.dradador.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.dradador.photokeypad.main.MainActivity;
import com.dradador.photokeypad.main.MainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordFieldsTest {

    /**
     * Robolectric's application context; every preference read and write in these tests goes
     * through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns null while no password is stored, which the mismatch test uses to prove nothing was
     * saved.
     */
    private String savedPassword() {
        return app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getString("password", null);
    }

    /**
     * Sets the field's text directly rather than simulating key presses; the OK click afterwards
     * reads whatever text is set.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void createSavesThePasswordAndEnablesTheLock() {
        ActivityCreateKeypad create = Robolectric.buildActivity(ActivityCreateKeypad.class).setup().get();
        type(create, R.id.create_password_input, "2468");
        type(create, R.id.create_password_confirm_input, "2468");
        create.findViewById(R.id.btn_tile_ok).performClick();

        assertEquals("2468", savedPassword());
        assertTrue(app.getSharedPreferences("hpv.photokeypad.preferences", Context.MODE_PRIVATE)
                .getBoolean("service_enabled", false));
        // The flag must be true in both stores: the named config file checked above and the
        // default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("service_enabled", false));
        assertEquals(MainService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent home = shadowOf(create).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The extra carries its own key as its value; MainActivityTest launches with the same
        // extra to trigger the delayed ad.
        assertEquals("created_pwd", home.getStringExtra("created_pwd"));
        assertTrue(create.isFinishing());
    }

    @Test
    public void createWithDifferentFieldsSavesNothing() {
        ActivityCreateKeypad create = Robolectric.buildActivity(ActivityCreateKeypad.class).setup().get();
        type(create, R.id.create_password_input, "2468");
        type(create, R.id.create_password_confirm_input, "2469");
        create.findViewById(R.id.btn_tile_ok).performClick();

        // This test compares against a literal toast text, while the change screen test compares
        // against string resources.
        assertEquals("The two passwords do not match", ShadowToast.getTextOfLatestToast());
        assertNull(savedPassword());
        assertNull(shadowOf(app).getNextStartedService());
        // After a mismatch the screen stays open, unlike after a successful create.
        assertFalse(create.isFinishing());
    }

    @Test
    public void changeSavesTheNewPassword() {
        // commit writes synchronously, so the activity built on the next line already reads 1234
        // as the current password.
        app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit().putString("password", "1234").commit();
        ActivityChangeKeypad change = Robolectric.buildActivity(ActivityChangeKeypad.class).setup().get();
        type(change, R.id.old_password_tile_input, "1234");
        type(change, R.id.new_password_tile_input, "4321");
        type(change, R.id.new_password_tile_confirm_input, "4321");
        change.findViewById(R.id.btn_tile_ok).performClick();

        assertEquals("4321", savedPassword());
        assertTrue(change.isFinishing());
    }

    @Test
    public void changeNeedsTheOldPasswordAndAMatchingConfirmation() {
        app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit().putString("password", "1234").commit();
        ActivityChangeKeypad change = Robolectric.buildActivity(ActivityChangeKeypad.class).setup().get();
        type(change, R.id.old_password_tile_input, "0000");
        type(change, R.id.new_password_tile_input, "4321");
        type(change, R.id.new_password_tile_confirm_input, "4321");
        change.findViewById(R.id.btn_tile_ok).performClick();
        assertEquals(change.getString(R.string.old_password_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals("1234", savedPassword());

        // The same activity is reused: the old field is corrected, but the confirmation now
        // differs by one digit (4321 against 4322), so this attempt fails on the mismatch instead.
        type(change, R.id.old_password_tile_input, "1234");
        type(change, R.id.new_password_tile_confirm_input, "4322");
        change.findViewById(R.id.btn_tile_ok).performClick();
        assertEquals(change.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
        assertEquals("1234", savedPassword());
        // After two rejected attempts the screen is still open.
        assertFalse(change.isFinishing());
    }
}
