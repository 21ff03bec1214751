/*
 * Robolectric tests for the button-based main screen MainActivity and the parts around it: the
 * device admin receiver, the shortcut target HomeActivity and the rate prompt. Each test sets
 * MY_PREFS and hpv.photokeypad.preferences first, launches the screen and drains the permission
 * and settings screens started at launch. It then clicks views and checks what is started, stored,
 * broadcast or toasted. The stored password gates the service: without one, the toggle and the
 * keypad button open ActivityCreateKeypad2, and a stored enabled state is switched off at launch.
 * Gallery picks go through a chooser with request code 1 and are saved as a PNG under the static
 * WallpaperImageUtils.storageDir.
 */
package com.dradador.photokeypad.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ViewGroup;

import com.dradador.background.ThemeActivity;
import com.dradador.keypad.ActivityCreateKeypad2;
import com.dradador.keypad.ActivityOldKeypad;
import com.rate.lib.RateDialogActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import unnamed.FullScreenAd;
import unnamed.WallpaperImageUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Holds the picked image files and is deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences myPrefs() {
        return app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
    }

    private SharedPreferences configPrefs() {
        return app.getSharedPreferences("hpv.photokeypad.preferences", Context.MODE_PRIVATE);
    }

    private void savePassword() {
        // Written with commit, so the next launch already sees a password.
        myPrefs().edit().putString("password", "1234").commit();
    }

    /** Opens the main screen and drops the permission screens onCreate asks for. */
    private MainActivity launch(Intent intent) {
        // The intent is passed through so extras such as created_pwd reach the screen at creation.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        while (shadowOf(activity).getNextStartedActivityForResult() != null) ;
        return activity;
    }

    private int drawableId(MainActivity activity) {
        // The resource id of serviceButton's background tells lock_on from lock_off.
        return shadowOf(activity.serviceButton.getBackground()).getCreatedFromResId();
    }

    private String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void serviceToggleTurnsTheServiceOnAndOff() {
        savePassword();
        MainActivity activity = launch(new Intent());

        // Turning on also enables the alarm button and shows lock_on; turning off reverses all
        // three.
        activity.findViewById(R.id.serviceCheckbox).performClick();
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(configPrefs().getBoolean("service_enabled", false));
        assertTrue(activity.findViewById(R.id.alarm).isEnabled());
        assertEquals(R.drawable.lock_on, drawableId(activity));

        activity.findViewById(R.id.serviceCheckbox).performClick();
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(configPrefs().getBoolean("service_enabled", true));
        assertFalse(activity.findViewById(R.id.alarm).isEnabled());
        assertEquals(R.drawable.lock_off, drawableId(activity));
    }

    @Test
    public void serviceToggleWithoutPasswordOpensTheNewPinKeypad() {
        MainActivity activity = launch(new Intent());

        activity.findViewById(R.id.serviceCheckbox).performClick();

        assertEquals(ActivityCreateKeypad2.class.getName(), nextStarted(activity));
        // When the toggle is refused, the stored flag stays false.
        assertFalse(configPrefs().getBoolean("service_enabled", false));
    }

    @Test
    public void launchShowsTheStoredServiceState() {
        savePassword();
        configPrefs().edit().putBoolean("service_enabled", true).commit();
        MainActivity activity = launch(new Intent());
        // With a password, a stored on state starts the service at launch and enables the settings
        // button.
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(R.drawable.lock_on, drawableId(activity));
        assertTrue(activity.findViewById(R.id.settings).isEnabled());

        // Without a password a stored "on" is turned off and the service stopped.
        myPrefs().edit().clear().commit();
        activity = launch(new Intent());
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(configPrefs().getBoolean("service_enabled", true));
        assertEquals(R.drawable.lock_off, drawableId(activity));
        assertFalse(activity.findViewById(R.id.settings).isEnabled());
    }

    @Test
    public void menuButtonsOpenTheirScreensThroughTheAd() {
        savePassword();
        configPrefs().edit().putBoolean("service_enabled", true).commit();
        MainActivity activity = launch(new Intent());

        activity.findViewById(R.id.alarm).performClick();
        assertEquals(ActivityOldKeypad.class.getName(), nextStarted(activity));
        // Besides opening the keypad screen, the click leaves pendingOption set to the keypad
        // option.
        assertEquals(activity.optionKeypad, activity.pendingOption);
        // The closed ad is loaded again for the next click.
        assertTrue(activity.adManager.isLoaded());

        activity.findViewById(R.id.lock).performClick();
        assertEquals(ThemeActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.camera).performClick();
        assertEquals(SetTextActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.diable).performClick();
        // The diable button opens the colour picker library's MainActivity, not this app's.
        assertEquals(com.selnovel.android.colorpicker.MainActivity.class.getName(), nextStarted(activity));

        activity.findViewById(R.id.wallpaper).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The wallpaper button opens a market search uri with ACTION_VIEW rather than a screen of
        // this app.
        assertEquals("market://search?q=pub:Example Publisher", market.getDataString());
    }

    @Test
    public void keypadButtonOpensTheNewPinKeypadUntilAPasswordIsSaved() {
        MainActivity activity = launch(new Intent());
        // Greyed out without a password, so its listener is called straight; first through the ad.
        activity.findViewById(R.id.alarm).callOnClick();
        // Without a password, the keypad button opens ActivityCreateKeypad2 both with the screen's
        // own ad and with a newly built FullScreenAd.
        assertEquals(ActivityCreateKeypad2.class.getName(), nextStarted(activity));
        activity.adManager = new FullScreenAd(activity);
        activity.findViewById(R.id.alarm).callOnClick();
        assertEquals(ActivityCreateKeypad2.class.getName(), nextStarted(activity));

        savePassword();
        activity.findViewById(R.id.alarm).callOnClick();
        // With a password saved, the same button opens ActivityOldKeypad.
        assertEquals(ActivityOldKeypad.class.getName(), nextStarted(activity));
    }

    private Intent pickImage(MainActivity activity) {
        activity.findViewById(R.id.settings).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, chooser.requestCode);
        Intent get = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        return chooser.intent;
    }

    @Test
    public void galleryPickSavesTheImageAsWallpaper() throws Exception {
        savePassword();
        configPrefs().edit().putBoolean("service_enabled", true).commit();
        myPrefs().edit().putString("imagebackground", "a.jpg").commit();
        File png = folder.newFile("picked.png");
        // ImageIO writes a real 64x48 PNG, so the screen has image data to read and save.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        MainActivity activity = launch(new Intent());

        Intent chooser = pickImage(activity);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        // The image is copied to os8_keypad_wallpaper/gallery.png under storageDir, and that path,
        // not the picked uri, is stored as deviceimagebackground.
        String saved = WallpaperImageUtils.storageDir + "/os8_keypad_wallpaper/gallery.png";
        assertTrue(new File(saved).length() > 0);
        assertEquals(saved, PreferenceManager.getDefaultSharedPreferences(app).getString("deviceimagebackground", null));
        assertEquals("", myPrefs().getString("imagebackground", null));
        assertEquals("Wallpaper saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledPickChangesNothing() throws Exception {
        myPrefs().edit().putString("imagebackground", "a.jpg").commit();
        File png = folder.newFile("picked.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        MainActivity activity = launch(new Intent());

        Intent chooser = pickImage(activity);
        // Even with data attached, RESULT_CANCELED must leave both keys alone and show no toast.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, new Intent().setData(Uri.fromFile(png)));

        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("deviceimagebackground", null));
        assertEquals("a.jpg", myPrefs().getString("imagebackground", null));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void createdPasswordShowsTheAdAfterTwoSeconds() {
        // An array, so the anonymous subclass can increment the count.
        final int[] shown = {0};
        MainActivity activity = launch(new Intent().putExtra("created_pwd", "created_pwd"));
        // Replacing adManager after launch still counts, since the delayed call reads the field
        // when it fires.
        activity.adManager = new FullScreenAd(activity) {
            @Override
            public void show() {
                shown[0]++;
            }
        };

        // At 1900 ms nothing is shown; 200 ms more reaches 2100 ms, past the two-second delay, and
        // show runs exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(0, shown[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, shown[0]);
    }

    @Test
    public void grantedAdminMakesTheScreenOffShortcut() {
        // onEnabled is called directly and starts MainActivity with FLAG_ACTIVITY_NEW_TASK, which
        // a receiver context needs.
        new KeypadDeviceAdminReceiver().onEnabled(app, new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Launching with that same intent makes the screen broadcast INSTALL_SHORTCUT.
        launch(started);

        Intent broadcast = lastBroadcast();
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcast.getAction());
        assertEquals("Screen Off", broadcast.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // The shortcut targets HomeActivity with a turn_off extra, the same intent the next test
        // builds by hand.
        Intent shortcut = broadcast.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(HomeActivity.class.getName(), shortcut.getComponent().getClassName());
        assertEquals("turn_off", shortcut.getStringExtra("turn_off"));
    }

    @Test
    public void removedAdminAsksToRemoveTheShortcut() {
        // Disabling admin also starts MainActivity, which then asks the launcher to remove the
        // shortcut and shows uninstall_toast.
        new KeypadDeviceAdminReceiver().onDisabled(app, new Intent());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        launch(started);

        Intent broadcast = lastBroadcast();
        assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", broadcast.getAction());
        assertEquals("Screen Off", broadcast.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertEquals(app.getString(R.string.uninstall_toast), ShadowToast.getTextOfLatestToast());
    }

    private Intent lastBroadcast() {
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        return broadcasts.get(broadcasts.size() - 1);
    }

    @Test
    public void shortcutTurnsTheScreenOffOnlyWithAdmin() {
        Intent turnOff = new Intent(app, HomeActivity.class).putExtra("turn_off", "turn_off");
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);

        // Without admin, HomeActivity finishes without locking the keyguard.
        Activity home = Robolectric.buildActivity(HomeActivity.class, turnOff).setup().get();
        assertFalse(keyguard.isKeyguardLocked());
        assertTrue(home.isFinishing());

        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
        // With the receiver set as active admin, the same intent locks the keyguard before
        // finishing.
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, KeypadDeviceAdminReceiver.class));
        home = Robolectric.buildActivity(HomeActivity.class, turnOff).setup().get();
        assertTrue(keyguard.isKeyguardLocked());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOpensTheRatePromptUntilItIsDismissed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        while (shadowOf(activity).getNextStartedActivityForResult() != null) ;

        activity.onBackPressed();
        // The first back press opens RateDialogActivity and keeps the screen open.
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        assertEquals(RateDialogActivity.class.getName(), prompt.getComponent().getClassName());
        assertFalse(activity.isFinishing());
        // Coming back from the prompt closes the screen.
        controller.pause().resume();
        assertTrue(activity.isFinishing());

        RateDialogActivity rate = Robolectric.buildActivity(RateDialogActivity.class, prompt).setup().get();
        ((ViewGroup) rate.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(rate.isFinishing());

        // After that click, a fresh screen finishes on back without starting the prompt.
        activity = launch(new Intent());
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchAsksForPermissionsOverlayAndWriteSettings() {
        // The WRITE_SETTINGS op is set to errored, so the screen sees it as not granted and asks
        // for it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // All five runtime permissions go in one request with code 3, in exactly this order.
        assertEquals(3, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.PROCESS_OUTGOING_CALLS,
                Manifest.permission.READ_SMS), Arrays.asList(request.requestedPermissions));

        // The settings screens are keyed by action, so their start order does not matter.
        Map<String, Integer> requestCodes = new HashMap<>();
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            requestCodes.put(started.intent.getAction(), started.requestCode);
        }
        // The overlay permission screen uses request code 1 and write settings uses code 2.
        assertEquals(Integer.valueOf(1), requestCodes.get(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        assertEquals(Integer.valueOf(2), requestCodes.get(Settings.ACTION_MANAGE_WRITE_SETTINGS));
    }

    @Test
    public void recentBannerClosesTheScreenAgainButNotHalfADayLater() {
        // Seconds since the epoch as an int; a banner 60 s old closes the screen, one 12 h old
        // does not, the same rule as the preference screen.
        int time = (int) (Calendar.getInstance().getTimeInMillis() / 1000);
        configPrefs().edit().putInt("recent_open_banner", time - 60).commit();
        assertTrue(launch(new Intent()).isFinishing());

        // one opened twelve hours ago, as before noon with the screen resumed after it
        configPrefs().edit().putInt("recent_open_banner", time - 12 * 3600).commit();
        assertFalse(launch(new Intent()).isFinishing());
    }
}
