/*
 * Presents the app's settings as a preference screen built from R.xml.preferences, along with
 * start-up of the lock service. onCreate starts an ad load and registers a change listener on the
 * default preferences. It keeps the service_enabled checkbox in step with the stored password and
 * flag, records typelock, incomming_state and app_version in the sharedPrefsName file, and
 * attaches click listeners. It asks for device admin rights when they are missing and no
 * "uninstall" flag is set, and intent extras can add or remove a home-screen shortcut or post a
 * delayed task. onActivityResult stores a picked picture's Uri, and onResume checks the service
 * flag and the recent banner time again.
 */
package com.dradador.photokeypad.main;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import java.util.Calendar;

import unnamed.BuiltAdRequest;
import unnamed.AdRequestBuilder;
import unnamed.FullScreenAd;
import unnamed.PasswordPreferenceClickListener;
import unnamed.ThemePreferenceClickListener;
import unnamed.PickImagePreferenceClickListener;
import unnamed.DeviceAdminPreferenceClickListener;
import unnamed.UninstallPreferenceClickListener;
import unnamed.SetTextPreferenceClickListener;
import unnamed.PreferenceActionDispatcher;
import unnamed.PreferenceShowAdRunnable;
import unnamed.PreferenceChangeListener;
import unnamed.BackPressPrompt;

@SuppressWarnings("deprecation")
public class MainActivity_Old extends PreferenceActivity {

    /**
     * prefsName holds "password" and "imagebackground"; the sharedPrefsName file, read through
     * configPrefs, holds service_enabled, typelock, incomming_state, app_version, uninstall and
     * recent_open_banner.
     */
    public static String prefsName = "MY_PREFS";
    public static String sharedPrefsName = "hpv.photokeypad.preferences";
    public Context appContext;
    /**
     * Starts as the prefsName file; enableService and disableService repoint it to the
     * sharedPrefsName file, and onResume and onActivityResult point it back.
     */
    private SharedPreferences appPrefs;
    private SharedPreferences configPrefs;
    /**
     * One of {@link Context#MODE_PRIVATE}, {@link Context#MODE_WORLD_READABLE}, {@link Context#MODE_WORLD_WRITEABLE}
     */
    public int prefsMode = Context.MODE_PRIVATE;
    public int optionUninstall = 1;
    public int optionPassword = 2;
    public int optionTheme = 3;
    public int optionPickImage = 4;
    public int optionSetText = 5;
    /**
     * Starts at 0, a value none of the five option codes use.
     */
    public int pendingOption = 0;
    /**
     * Static, so every instance shares these fields and they hold the preferences of whichever
     * instance set them last; onResume looks the checkbox up again before using it.
     */
    static CheckBoxPreference serviceCheckbox;
    static CheckBoxPreference statusBarCheckbox;
    DevicePolicyManager devicePolicyManager;
    public ComponentName adminComponent;
    String createdShortcut;
    String disablePolicy;
    Toast toast;


    public boolean adminActive;

    public FullScreenAd adManager;


    /**
     * Posted two seconds after onCreate when the intent has a "created_pwd" extra.
     */
    Runnable delayedPasswordTask = new PreferenceShowAdRunnable(this);


    /**
     * Built at construction with this activity and registered on the default preferences in
     * onCreate.
     */
    SharedPreferences.OnSharedPreferenceChangeListener prefsChangeListener = new PreferenceChangeListener(this);


    /**
     * Initialization state of activity/screen
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preference_layout);
        // Preferences inflated from XML save to the default preference file, which is the file the
        // change listener below is registered on.
        addPreferencesFromResource(R.xml.preferences);
        appContext = this;


        // Initialize mob ads
        adManager = new FullScreenAd(this);
        adManager.setAdUnitId(getString(R.string.adUnitId));
        initAds();


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.registerOnSharedPreferenceChangeListener(prefsChangeListener);

        // Obtaining references
        Preference password = findPreference("button");


        Preference background = findPreference("background");
        Preference devicebackground = findPreference("devicebackground");

        Preference shortcut = findPreference("create_shortcut");

        final Preference removeAdmin = findPreference("disableAdmin");

        Preference button_image = findPreference("button_image");

        // The cast expects the "service_enabled" entry in R.xml.preferences to be a checkbox
        // preference.
        serviceCheckbox = (CheckBoxPreference) findPreference("service_enabled");

        statusBarCheckbox = (CheckBoxPreference) findPreference("status_bar");


        // Main service enabling -----------------------------------------------------------------------------------------------

        configPrefs = getSharedPreferences(sharedPrefsName, prefsMode);

        appPrefs = getSharedPreferences(prefsName, prefsMode);

        String password1 = appPrefs.getString("password", "");

        if (password1.length() > 0) {
            // If the service was enabled - check the checkbox and start it
            boolean serviceStartedPreviously = configPrefs.getBoolean("service_enabled", false);
            // Reached only when a password exists; with an empty password, the block after the
            // commit below unchecks the box and stops the service instead.
            if (serviceStartedPreviously) {
                Log.d("enable", "line 104 set true");
                serviceCheckbox.setChecked(true);
                enableService();
            }
        }

        // The writes are batched into one commit after the version check.
        SharedPreferences.Editor editor = configPrefs.edit();
        editor.putString("typelock", "2");
        editor.putBoolean("incomming_state", false);
        try {
            int packageVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

            int prefVersion = configPrefs.getInt("app_version", 0);
            // Only raises the stored version: with 0 stored and versionCode 12 it writes 12, and
            // with 15 stored it keeps 15.
            if (prefVersion < packageVersion) {
                editor.putInt("app_version", packageVersion);
            }

        } catch (PackageManager.NameNotFoundException e) {
            // Only the trace is printed here; the commit below still saves typelock and
            // incomming_state.
            e.printStackTrace();
        }

        editor.commit();

        String option = configPrefs.getString("typelock", "");

        // Runs after the commit, so an empty password ends with the box unchecked, the flag false
        // and the service stopped.
        if (password1.length() <= 0) {
            serviceCheckbox.setChecked(false);
            disableService();
        }

        // Main service enabling -----------------------------------------------------------------------------------------------

        // Setting up event listeners ------------------------------------------------------------------------------------------

        //  a) setting up preference click listeners -------------
        password.setOnPreferenceClickListener(new PasswordPreferenceClickListener(this));


        background.setOnPreferenceClickListener(new ThemePreferenceClickListener(this));
        devicebackground.setOnPreferenceClickListener(new PickImagePreferenceClickListener(this));

        shortcut.setOnPreferenceClickListener(new DeviceAdminPreferenceClickListener(this));
        removeAdmin.setOnPreferenceClickListener(new UninstallPreferenceClickListener(this));
        button_image.setOnPreferenceClickListener(new SetTextPreferenceClickListener(this));

        //  b) Other -----------------------------------------------------------------------------------------------------------
        devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        adminComponent = new ComponentName(this, KeypadDeviceAdminReceiver.class);

        // Remove the admin preference when the app is not a device admin
        adminActive = devicePolicyManager.isAdminActive(adminComponent);
        // When this app is not an active admin, the disableAdmin entry is dropped from the screen,
        // along with the click listener set on it above.
        if (!adminActive) {
            Preference testPreference = findPreference("disableAdmin");
            this.getPreferenceScreen().removePreference(testPreference);
        }

        Intent intent = getIntent();
        // The key is spelled "created_shorcut" and must match the sender exactly; any non-null
        // value adds the shortcut.
        createdShortcut = intent.getStringExtra("created_shorcut");

        if (createdShortcut != null) createShortcut();

        disablePolicy = intent.getStringExtra("disable_policy");
        if (disablePolicy != null) {
            removeShortcut();
            toast = Toast.makeText(this, appContext.getString(R.string.uninstall_toast), Toast.LENGTH_SHORT);
            toast.show();
        }

        adManager.setAdListener(new PreferenceActionDispatcher(this));


        boolean uninstall = configPrefs.getBoolean("uninstall", false);

        // if device is not admin

        if (!adminActive && !uninstall) {

            // Asks for admin rights on every creation while not admin, unless the uninstall flag
            // is true; code 47 has no branch in onActivityResult, so the reply is ignored.
            Intent intentComp = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            intentComp.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent);
            intentComp.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "feature of lock screen");
            startActivityForResult(intentComp, 47);
        }

        // setting up event listeners ------------------------------------------------------------------------------------------
        String password2 = intent.getStringExtra("created_pwd");
        // new Handler() binds to the main thread's looper, so the task runs on the UI thread after
        // 2000 ms.
        if (password2 != null) new Handler().postDelayed(delayedPasswordTask, 2000);

    }


    private void initAds() {
        BuiltAdRequest adRequest = new AdRequestBuilder()
                .addTestDevice("6489BB14E6EA3E3D0D99C13C9DCD574E")
                .addTestDevice("56CE1D2EC476BDD050532C5D84A5D642")
                .build();

        adManager.loadAd(adRequest);
    }


    public void showAd() {
        adManager.show();
    }


    public void createShortcut() {

        Intent shortcutIntent = new Intent(getApplicationContext(), HomeActivity.class);
        shortcutIntent.putExtra("turn_off", "turn_off");
        shortcutIntent.setAction(Intent.ACTION_MAIN);


        Intent addIntent = new Intent();
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Screen Off");
        addIntent.putExtra("duplicate", true); //Duplicate shortcuts are allowed
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.turnoff));
        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        getApplicationContext().sendBroadcast(addIntent);

    }

    public void removeShortcut() {

        Intent shortcutIntent = new Intent(getApplicationContext(), HomeActivity.class);
        shortcutIntent.setAction(Intent.ACTION_MAIN);

        Intent addIntent = new Intent();
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Screen Off");
        addIntent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
        getApplicationContext().sendBroadcast(addIntent);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (data != null) {
                if (data.getData() != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity_Old.this);
                        SharedPreferences.Editor editor = prefs.edit();
                        // Stores the picked Uri string itself, not a copy of the picture, and then
                        // empties imagebackground in the prefsName file.
                        editor.putString("deviceimagebackground", data.getDataString());
                        editor.commit();
                        appPrefs = getSharedPreferences(prefsName, prefsMode);
                        SharedPreferences.Editor editor2 = appPrefs.edit();
                        editor2.putString("imagebackground", "");
                        editor2.commit();
                        Toast.makeText(this, getString(R.string.wallpersaved), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    private void disableService() {
        appPrefs = getSharedPreferences(sharedPrefsName, prefsMode);
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putBoolean("service_enabled", false);
        editor.commit();

        stopService(new Intent(this, MainService.class));
    }

    /**
     * Enabling main service unit
     */
    private void enableService() {
        appPrefs = getSharedPreferences(sharedPrefsName, prefsMode);
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putBoolean("service_enabled", true);
        editor.commit();

        Intent monitor = new Intent(this, MainService.class);
        startService(monitor);
    }


    @Override
    public void onBackPressed() {
        // The prompt's return value is not used, so back never finishes this screen directly.
        BackPressPrompt.show(this.appContext);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points appPrefs back at the prefsName file. The flag check below reads through the
        // configPrefs set in onCreate, and a false flag leaves the checkbox as it is rather than
        // unchecking it.
        appPrefs = getSharedPreferences(prefsName, prefsMode);
        // If the service is enabled - check the checkbox. enableService and disableService write
        // the flag to the config file.
        if (configPrefs.getBoolean("service_enabled", false)) {
            // Looked up again because the static field may hold another instance's preference.
            serviceCheckbox = (CheckBoxPreference) findPreference("service_enabled");
            serviceCheckbox.setChecked(true);
        }

        configPrefs = getSharedPreferences(sharedPrefsName, prefsMode);

        Calendar calendar = Calendar.getInstance();

        // Seconds since 1970, as in MainActivity.
        int time = (int) (calendar.getTimeInMillis() / 1000);
        // 0 means no banner time is stored, and the check is skipped.
        int recent_open_banner = configPrefs.getInt("recent_open_banner", 0);

        // Close again if a banner was opened less than half an hour ago
        if (recent_open_banner > 0) {
            int compare = time - recent_open_banner;
            int banner_time = 30 * 60;
            if (compare < banner_time) {

                SharedPreferences.Editor editor = configPrefs.edit();
                // Resets the stored time to 2 seconds short of the 30-minute window, so a resume
                // within 2 seconds closes again and a later one stays open.
                editor.putInt("recent_open_banner", time - banner_time + 2);
                editor.commit();
                finish();
            }

        }


    }


    // access to some vars
    /** Returns the app preferences. */
    public static SharedPreferences getAppPrefs(MainActivity_Old activity) {
        return activity.appPrefs;
    }

    /** Replaces the app preferences. */
    public static SharedPreferences setAppPrefs(MainActivity_Old activity, SharedPreferences prefs) {
        activity.appPrefs = prefs;
        return prefs;
    }

    /** Returns the config preferences. */
    public static SharedPreferences getConfigPrefs(MainActivity_Old activity) {
        // configPrefs is set in onCreate and again in onResume, both times to the sharedPrefsName
        // file.
        return activity.configPrefs;
    }

    /** Turns the main service on. */
    public static void enableServiceFor(MainActivity_Old activity) {
        activity.enableService();
    }

    /** Turns the main service off. */
    public static void disableServiceFor(MainActivity_Old activity) {
        activity.disableService();
    }

    /** Loads the next ad. */
    public static void initAdsFor(MainActivity_Old activity) {
        activity.initAds();
    }
}
