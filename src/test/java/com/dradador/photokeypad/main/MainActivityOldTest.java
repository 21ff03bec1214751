/*
 * Robolectric tests for the preference-list settings screen MainActivity_Old, driven by clicking
 * list entries by their key. They check which screen each entry starts and what it writes to
 * MY_PREFS, to hpv.photokeypad.preferences and to the default preferences. They also check how
 * device admin is requested, used for a screen-off shortcut and given up. The screen asks for
 * admin at launch unless admin is active or uninstall is set. launch() therefore empties the
 * queues of started activities after opening, while the tests that check that request use open().
 */
package com.dradador.photokeypad.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dradador.background.ThemeActivity;
import com.dradador.keypad.ActivityChangeKeypad;
import com.dradador.keypad.ActivityCreateKeypad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import unnamed.FullScreenAd;

@RunWith(RobolectricTestRunner.class)
public class MainActivityOldTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The admin component the screen requests; the request intents and ShadowDevicePolicyManager
     * calls are compared against it.
     */
    private final ComponentName admin = new ComponentName(app, KeypadDeviceAdminReceiver.class);

    private SharedPreferences myPrefs() {
        return app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
    }

    private SharedPreferences configPrefs() {
        return app.getSharedPreferences("hpv.photokeypad.preferences", Context.MODE_PRIVATE);
    }

    private DevicePolicyManager dpm() {
        return app.getSystemService(DevicePolicyManager.class);
    }

    private MainActivity_Old open() {
        MainActivity_Old activity = Robolectric.buildActivity(MainActivity_Old.class).setup().get();
        // Runs the work queued on the main looper, so anything posted during setup is done before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen and drops the admin request it makes at launch without admin. */
    private MainActivity_Old launch() {
        // Each getNext call removes one queued intent and returns null once the queue is empty, so
        // the two empty loops drain both queues.
        MainActivity_Old activity = open();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        while (shadowOf(activity).getNextStartedActivityForResult() != null) ;
        return activity;
    }

    /** Clicks the entry with this key in the screen's list. */
    private void click(MainActivity_Old activity, String key) {
        ListView list = activity.getListView();
        ListAdapter adapter = list.getAdapter();
        // Walks the adapter's items rather than the visible rows, so entries off screen can still
        // be found; getView builds a row view to pass to the click.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(((Preference) adapter.getItem(i)).getKey())) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                return;
            }
        }
        // Reached only when no entry has the key, and fails the test naming it.
        fail("no entry " + key);
    }

    private String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void assertAsksForAdmin(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // The admin request must carry this app's receiver and use request code 47.
        assertEquals(47, request.requestCode);
    }

    @Test
    public void serviceCheckboxStartsAndStopsTheService() {
        myPrefs().edit().putString("password", "1234").commit();
        MainActivity_Old activity = launch();

        // The first click checks the box, starting MainService and storing true in the config
        // file; the second click reverses both.
        click(activity, "service_enabled");
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(configPrefs().getBoolean("service_enabled", false));

        click(activity, "service_enabled");
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(configPrefs().getBoolean("service_enabled", true));
    }

    @Test
    public void serviceCheckboxWithoutPasswordOpensCreatePassword() {
        MainActivity_Old activity = launch();

        // Without a stored password, the checkbox opens the create screen and starts no service.
        click(activity, "service_enabled");

        assertEquals(ActivityCreateKeypad.class.getName(), nextStarted(activity));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void statusBarIsCopiedToStatusbarShow() {
        MainActivity_Old activity = launch();

        click(activity, "status_bar");
        // The status_bar state is copied to statusbar_show in MY_PREFS, the key the lock screen
        // reads for its full-screen flag.
        assertTrue(myPrefs().getBoolean("statusbar_show", false));
        click(activity, "status_bar");
        assertFalse(myPrefs().getBoolean("statusbar_show", true));
    }

    @Test
    public void entriesOpenTheirScreensThroughTheAd() {
        MainActivity_Old activity = launch();

        click(activity, "button");
        assertEquals(ActivityCreateKeypad.class.getName(), nextStarted(activity));
        // pendingOption is expected to hold the password option after the click.
        assertEquals(activity.optionPassword, activity.pendingOption);
        // Once a password is saved, the same entry opens the change screen instead.
        myPrefs().edit().putString("password", "1234").commit();
        click(activity, "button");
        assertEquals(ActivityChangeKeypad.class.getName(), nextStarted(activity));
        click(activity, "background");
        assertEquals(ThemeActivity.class.getName(), nextStarted(activity));
        click(activity, "button_image");
        assertEquals(SetTextActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void passwordEntryWithoutAnAdPicksCreateOrChange() {
        MainActivity_Old activity = launch();
        // The screen's ad object is replaced by a newly built FullScreenAd, and the entry still
        // picks create or change according to whether a password is stored.
        activity.adManager = new FullScreenAd(activity);

        click(activity, "button");
        assertEquals(ActivityCreateKeypad.class.getName(), nextStarted(activity));
        myPrefs().edit().putString("password", "1234").commit();
        click(activity, "button");
        assertEquals(ActivityChangeKeypad.class.getName(), nextStarted(activity));
    }

    @Test
    public void deviceBackgroundStoresThePickedUri() {
        myPrefs().edit().putString("imagebackground", "a.jpg").commit();
        MainActivity_Old activity = launch();

        click(activity, "devicebackground");
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The picker uses request code 1, and its result is fed back through receiveResult.
        assertEquals(1, chooser.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // The picked uri string itself is stored, and the bundled wallpaper name is set to an
        // empty string, which the lock screen treats as not set.
        assertEquals(picked.toString(), PreferenceManager.getDefaultSharedPreferences(app).getString("deviceimagebackground", null));
        assertEquals("", myPrefs().getString("imagebackground", null));
        assertEquals("Wallpaper saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createShortcutMakesItWithAdminAndAsksForAdminWithout() {
        MainActivity_Old activity = launch();
        click(activity, "create_shortcut");
        // peek leaves the request queued, so assertAsksForAdmin can take it next.
        assertEquals("For Turn off screen feature",
                shadowOf(activity).peekNextStartedActivityForResult().intent.getStringExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION));
        assertAsksForAdmin(activity);

        // With admin active, a fresh screen broadcasts a shortcut install instead of asking for
        // admin.
        shadowOf(dpm()).setActiveAdmin(admin);
        activity = launch();
        click(activity, "create_shortcut");
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Only the latest broadcast is checked.
        Intent broadcast = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcast.getAction());
        assertEquals("Screen Off", broadcast.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
    }

    @Test
    public void disableAdminGivesUpAdminAndSetsUninstall() {
        // The disableAdmin entry exists only while admin is active.
        assertNull(launch().findPreference("disableAdmin"));

        shadowOf(dpm()).setActiveAdmin(admin);
        MainActivity_Old activity = launch();
        assertNotNull(activity.findPreference("disableAdmin"));

        click(activity, "disableAdmin");

        assertFalse(dpm().isAdminActive(admin));
        // Giving up admin sets uninstall, which then keeps launch from asking for admin again, as
        // the next test shows.
        assertTrue(configPrefs().getBoolean("uninstall", false));
    }

    @Test
    public void launchAsksForAdminUnlessActiveOrUninstalled() {
        // open() does not drain the queue, so the launch-time request is still there.
        assertAsksForAdmin(open());

        configPrefs().edit().putBoolean("uninstall", true).commit();
        assertNull(shadowOf(open()).getNextStartedActivityForResult());

        configPrefs().edit().putBoolean("uninstall", false).commit();
        shadowOf(dpm()).setActiveAdmin(admin);
        assertNull(shadowOf(open()).getNextStartedActivityForResult());
    }

    @Test
    public void recentBannerClosesTheScreenAgainButNotHalfADayLater() {
        // Seconds since the epoch cast to int, the type recent_open_banner is stored as.
        int time = (int) (Calendar.getInstance().getTimeInMillis() / 1000);
        configPrefs().edit().putInt("recent_open_banner", time - 60).commit();
        // A banner opened 60 s ago closes the screen at once; one opened 12 h ago does not.
        assertTrue(launch().isFinishing());

        configPrefs().edit().putInt("recent_open_banner", time - 12 * 3600).commit();
        assertFalse(launch().isFinishing());
    }
}
