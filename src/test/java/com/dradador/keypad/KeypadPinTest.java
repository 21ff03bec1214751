/*
 * Robolectric tests of the PIN change flow over three keypads: ActivityOldKeypad checks the stored
 * pin, ActivityCreateKeypad2 takes a new one and hands it on as "new_password", and
 * ActivityConfirmKeypad saves it under "password" in MY_PREFS once it is retyped. Keys are clicked
 * and the main looper is advanced by hand, so scheduled checks and resets run only when a test
 * lets time pass. The tests also cover wrong entries, the four-digit limit, the delete and cancel
 * views, and calls closing each keypad, including after recreation.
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
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.View;

import com.dradador.photokeypad.main.MainActivity;
import com.dradador.photokeypad.main.MainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeypadPinTest {

    /**
     * The application whose MY_PREFS file every helper and assertion reads and writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void savePassword(String password) {
        // commit() writes synchronously, so the activity built next already sees the pin.
        app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit().putString("password", password).commit();
    }

    private String savedPassword() {
        // Null when nothing was ever saved, which lets tests assert that no pin was written.
        return app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getString("password", null);
    }

    // a key press, then the time a finger takes to the next key
    private static void press(Activity activity, int id) {
        // idleFor moves the main looper clock 100 ms on and runs whatever was posted in that
        // window, such as a check the keypad scheduled after the press.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void pressOld(Activity activity, String digits) {
        int[] keys = {R.id.buttonKeypad0, R.id.buttonKeypad1, R.id.buttonKeypad2, R.id.buttonKeypad3, R.id.buttonKeypad4,
                R.id.buttonKeypad5, R.id.buttonKeypad6, R.id.buttonKeypad7, R.id.buttonKeypad8, R.id.buttonKeypad9};
        for (char c : digits.toCharArray()) {
            // Indexed by digit, so '5' clicks buttonKeypad5; any character outside 0-9 would fall
            // outside the array.
            press(activity, keys[c - '0']);
        }
    }

    private static void pressConfirm(Activity activity, String digits) {
        // Digit 0 is ori tile 10, digits 1 to 4 are ori tiles 1 to 4, and digits 5 to 9 are new
        // tiles 1 to 5; e.g. '7' clicks new_img_tile_layout_3.
        int[] keys = {R.id.ori_img_tile_layout_10, R.id.ori_img_tile_layout_1, R.id.ori_img_tile_layout_2,
                R.id.ori_img_tile_layout_3, R.id.ori_img_tile_layout_4, R.id.new_img_tile_layout_1,
                R.id.new_img_tile_layout_2, R.id.new_img_tile_layout_3, R.id.new_img_tile_layout_4,
                R.id.new_img_tile_layout_5};
        for (char c : digits.toCharArray()) {
            press(activity, keys[c - '0']);
        }
    }

    private static ActivityConfirmKeypad confirmKeypad(String newPassword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityConfirmKeypad.class);
        // The pin the confirm keypad compares the typed digits against.
        intent.putExtra("new_password", newPassword);
        return Robolectric.buildActivity(ActivityConfirmKeypad.class, intent).setup().get();
    }

    @Test
    public void changesThePinThroughTheThreeKeypads() {
        savePassword("1234");
        ActivityOldKeypad old = Robolectric.buildActivity(ActivityOldKeypad.class).setup().get();
        // With the right old pin the keypad starts the create keypad and finishes itself.
        pressOld(old, "1234");
        // getNextStartedActivity removes the intent it returns, so each call sees the next start.
        Intent toCreate = shadowOf(old).getNextStartedActivity();
        assertEquals(ActivityCreateKeypad2.class.getName(), toCreate.getComponent().getClassName());
        assertTrue(old.isFinishing());

        // Built from the intent the old keypad sent, so it gets whatever extras that intent
        // carried.
        ActivityCreateKeypad2 create = Robolectric.buildActivity(ActivityCreateKeypad2.class, toCreate).setup().get();
        pressOld(create, "5090");
        Intent toConfirm = shadowOf(create).getNextStartedActivity();
        assertEquals(ActivityConfirmKeypad.class.getName(), toConfirm.getComponent().getClassName());
        assertEquals("5090", toConfirm.getStringExtra("new_password"));
        assertTrue(create.isFinishing());

        ActivityConfirmKeypad confirm = Robolectric.buildActivity(ActivityConfirmKeypad.class, toConfirm).setup().get();
        pressConfirm(confirm, "5090");
        // The confirmed pin replaces the old one, turns on service_enabled in a second preferences
        // file and starts MainService, then MainActivity.
        assertEquals("5090", savedPassword());
        assertTrue(app.getSharedPreferences("hpv.photokeypad.preferences", Context.MODE_PRIVATE)
                .getBoolean("service_enabled", false));
        assertEquals(MainService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent home = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void wrongOldPinShakesTheKeysAndClears() {
        savePassword("1234");
        ActivityOldKeypad old = Robolectric.buildActivity(ActivityOldKeypad.class).setup().get();
        // Last digit wrong: nothing is started; instead there is a 200 ms vibration, one animation
        // on the key panel and the showWrong toast.
        pressOld(old, "1235");
        assertNull(shadowOf(old).getNextStartedActivity());
        assertEquals(200, shadowOf((Vibrator) old.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(1, shadowOf((View) old.findViewById(R.id.numLayout)).getAnimations().size());
        assertEquals(old.getString(R.string.showWrong), ShadowToast.getTextOfLatestToast());

        // Another 300 ms of looper time passes before checking that the buffer is empty, the empty
        // hint is back and the delete label is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("", ActivityOldKeypad.getPinBuffer(old).toString());
        assertEquals(View.VISIBLE, old.findViewById(R.id.emptyHint).getVisibility());
        assertEquals(View.GONE, old.findViewById(R.id.deleteLabel).getVisibility());
        assertFalse(old.isFinishing());
    }

    @Test
    public void fifthDigitIsIgnored() {
        ActivityCreateKeypad2 create = Robolectric.buildActivity(ActivityCreateKeypad2.class).setup().get();
        // Five clicks with no looper time between them, so all of them land before any scheduled
        // check runs.
        for (int id : new int[]{R.id.buttonKeypad1, R.id.buttonKeypad2, R.id.buttonKeypad3, R.id.buttonKeypad4,
                R.id.buttonKeypad5}) {
            create.findViewById(id).performClick();
        }
        // The fifth click was dropped: the count stopped at 4.
        assertEquals(4, ActivityCreateKeypad2.getDigitCount(create));
        // Only now does the check run, handing "1234" on to the confirm keypad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("1234", shadowOf(create).getNextStartedActivity().getStringExtra("new_password"));
    }

    @Test
    public void deleteRemovesADigitLongPressClearsAndCancelLeaves() {
        ActivityConfirmKeypad confirm = confirmKeypad("9999");
        View status = confirm.findViewById(R.id.status);
        View clear = confirm.findViewById(R.id.clear);
        // With digits typed, the status view shows and the clear view hides.
        pressConfirm(confirm, "123");
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(View.GONE, clear.getVisibility());

        // A click on status removes one digit: "123" becomes "12" and the count becomes 2.
        press(confirm, R.id.status);
        assertEquals("12", ActivityConfirmKeypad.getEnteredDigits(confirm).toString());
        assertEquals(2, ActivityConfirmKeypad.getDigitCount(confirm));

        // A long click empties the entry, which swaps the two views back.
        status.performLongClick();
        assertEquals("", ActivityConfirmKeypad.getEnteredDigits(confirm).toString());
        assertEquals(0, ActivityConfirmKeypad.getDigitCount(confirm));
        assertEquals(View.GONE, status.getVisibility());
        assertEquals(View.VISIBLE, clear.getVisibility());

        // Clear on an empty entry closes the keypad without saving, so savedPassword stays null.
        clear.performClick();
        assertTrue(confirm.isFinishing());
        assertNull(savedPassword());
    }

    @Test
    public void differentConfirmationShakesAndSavesNothing() {
        savePassword("1234");
        ActivityConfirmKeypad confirm = confirmKeypad("5678");
        // Entry 5679 against new_password 5678 fails with a vibration, an animation on the pin
        // panel and the wrong_pass toast.
        pressConfirm(confirm, "5679");
        assertEquals(200, shadowOf((Vibrator) confirm.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(1, shadowOf((View) confirm.findViewById(R.id.pinPanelLayout)).getAnimations().size());
        assertEquals(confirm.getString(R.string.wrong_pass), ShadowToast.getTextOfLatestToast());
        // The old pin stays, and neither an activity nor MainService is started.
        assertEquals("1234", savedPassword());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());

        // After 300 ms the entry is cleared and the clear view is shown again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("", ActivityConfirmKeypad.getEnteredDigits(confirm).toString());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.clear).getVisibility());
        // the same pin entered again goes through
        pressConfirm(confirm, "5678");
        assertEquals("5678", savedPassword());
    }

    @Test
    public void aCallClosesEachKeypad() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        ActivityOldKeypad old = Robolectric.buildActivity(ActivityOldKeypad.class).setup().get();
        ActivityCreateKeypad2 create = Robolectric.buildActivity(ActivityCreateKeypad2.class).setup().get();
        assertFalse(old.isFinishing());
        // Ringing closes both keypads built above.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(old.isFinishing());
        assertTrue(create.isFinishing());

        // The call state goes back to idle before the confirm keypad is built; it then stays open
        // until a call goes off-hook.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        ActivityConfirmKeypad confirm = confirmKeypad("1234");
        assertFalse(confirm.isFinishing());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aRecreatedKeypadNoLongerHearsCalls() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        Intent confirm = new Intent(app, ActivityConfirmKeypad.class).putExtra("new_password", "1234");
        // Each keypad is built and set up; its first instance is kept before recreate() replaces
        // it, as on rotation.
        List<ActivityController<? extends Activity>> keypads = Arrays.asList(
                Robolectric.buildActivity(ActivityOldKeypad.class).setup(),
                Robolectric.buildActivity(ActivityCreateKeypad2.class).setup(),
                Robolectric.buildActivity(ActivityConfirmKeypad.class, confirm).setup());
        Activity[] rotatedAway = new Activity[keypads.size()];
        for (int i = 0; i < keypads.size(); i++) {
            rotatedAway[i] = keypads.get(i).get();
            // recreate() destroys the current instance and makes a new one, which get() returns
            // from then on.
            keypads.get(i).recreate();
        }

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        for (int i = 0; i < keypads.size(); i++) {
            // The destroyed instance no longer reacts to the call, while its replacement still
            // finishes.
            assertFalse(rotatedAway[i].isFinishing());
            assertTrue(keypads.get(i).get().isFinishing());
        }
    }
}
