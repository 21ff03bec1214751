/*
 * Runs the app's main screen. It asks for permissions, starts loading a full-screen ad, and uses
 * two preference files to decide whether MainService runs and whether the feature buttons look
 * active. The password lives in the prefsName file and the service_enabled flag in the
 * sharedPrefsName file; enableService, disableService and onResume write or read that flag and
 * leave appPrefs pointing at the sharedPrefsName file. onCreate also acts on intent extras that
 * add or remove a home-screen shortcut or post a delayed task, onActivityResult saves a picked
 * picture as a PNG wallpaper, and onResume redraws the buttons and may close the screen again.
 * Static helpers give other classes reach to private state and methods.
 */
package com.dradador.photokeypad.main;

import android.Manifest;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

import unnamed.BuiltAdRequest;
import unnamed.AdRequestBuilder;
import unnamed.FullScreenAd;
import unnamed.WallpaperImageUtils;
import unnamed.ServiceToggleClickListener;
import unnamed.KeypadClickListener;
import unnamed.MarketClickListener;
import unnamed.ThemeClickListener;
import unnamed.PickImageClickListener;
import unnamed.ColorPickerClickListener;
import unnamed.SetTextClickListener;
import unnamed.MenuActionDispatcher;
import unnamed.ShowAdRunnable;
import unnamed.BackPressPrompt;

public class MainActivity extends Activity {

    /**
     * Name of the file that holds "password" and "imagebackground"; onCreate also resets
     * "incomming_state" in it.
     */
    public static String prefsName = "MY_PREFS";
    /**
     * Name of the file that holds "service_enabled" and "recent_open_banner"; enableService and
     * disableService both write here.
     */
    public static String sharedPrefsName = "hpv.photokeypad.preferences";
    public ImageView serviceButton;
    ImageView wallpaperButton;
    ImageView alarmButton;
    ImageView cameraButton;
    ImageView lockButton;
    ImageView settingsButton;
    public Context appContext;
    /**
     * Starts as the prefsName file. enableService, disableService and onResume repoint it to the
     * sharedPrefsName file, and onActivityResult points it back, so which file it holds depends on
     * the last of these calls.
     */
    private SharedPreferences appPrefs;
    private SharedPreferences configPrefs;
    /**
     * One of {@link Context#MODE_PRIVATE}, {@link Context#MODE_WORLD_READABLE}, {@link Context#MODE_WORLD_WRITEABLE}
     */
    public int prefsMode = Context.MODE_PRIVATE;
    /**
     * Set when the back prompt stays open; the next onResume then finishes the activity.
     */
    boolean exitRequested = false;
    public int optionPickImage = 1;
    public int optionKeypad = 2;
    public int optionTheme = 3;
    int optionFour = 4;
    public int optionSetText = 5;
    public int optionColorPicker = 6;
    /**
     * Starts at 0, a value none of the option codes above use.
     */
    public int pendingOption = 0;

    ImageView adminButton;
    DevicePolicyManager devicePolicyManager;
    ComponentName adminComponent;
    String createdShortcut;
    String disablePolicy;

    Toast toast;

    boolean adminActive;

    public FullScreenAd adManager;

    /**
     * Folder under WallpaperImageUtils.storageDir where onActivityResult writes gallery.png.
     */
    public String wallpaperDirName = "os8_keypad_wallpaper";

    /**
     * Posted two seconds after onCreate when the intent has a "created_pwd" extra.
     */
    Runnable delayedPasswordTask = new ShowAdRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        appContext = this;

        // checkSelfPermission, requestPermissions, canDrawOverlays and canWrite exist only from
        // API 23, so every runtime check sits inside this test; older releases grant manifest
        // permissions at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED)
                    || (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)
                    || (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)
                    || (checkSelfPermission(Manifest.permission.PROCESS_OUTGOING_CALLS)
                    != PackageManager.PERMISSION_GRANTED)
                    || (checkSelfPermission(Manifest.permission.READ_SMS)
                    != PackageManager.PERMISSION_GRANTED)
                    ) {

                // If any one of the five is missing, all five are requested together.
                String[] mpermission = new String[]{Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.PROCESS_OUTGOING_CALLS,
                        Manifest.permission.READ_SMS};

                // Code 3 keeps this request apart from codes 1 and 2, which the settings pages
                // use.
                requestPermissions(mpermission, 3);
            }

            // Overlay and write-settings access are granted on their own settings pages, not in
            // the permission dialog, so each is checked and requested on its own.
            if (!Settings.canDrawOverlays(this)) {
                requestOverlayPermission();

            }

            if (!Settings.System.canWrite(this)) {
                requestWriteSettingsPermission();
            }

        }

        // The ad is created and starts loading at once; its listener is attached only near the end
        // of onCreate.
        adManager = new FullScreenAd(this);
        adManager.setAdUnitId(getString(R.string.adUnitId));
        initAds();


        appPrefs = getSharedPreferences(prefsName, prefsMode);
        configPrefs = getSharedPreferences(sharedPrefsName, prefsMode);
        // Initializing activity state --------------------------------------------------------------------------------------------
        serviceButton = (ImageView) findViewById(R.id.serviceCheckbox);

        wallpaperButton = (ImageView) findViewById(R.id.wallpaper);
        alarmButton = (ImageView) findViewById(R.id.alarm);
        cameraButton = (ImageView) findViewById(R.id.camera);
        lockButton = (ImageView) findViewById(R.id.lock);
        settingsButton = (ImageView) findViewById(R.id.settings);
        adminButton = (ImageView) findViewById(R.id.diable);


        // Initializing activity state --------------------------------------------------------------------------------------------
        // Main service enabling --------------------------------------------------------------------------------------------------
        String password = appPrefs.getString("password", "");
        // Read before any write below, so this holds the flag as the last run left it.
        boolean serviceStartedPreviously = configPrefs.getBoolean("service_enabled", false);

        // Three cases: password set and flag true turns the service on; password set and flag
        // false leaves it off; no password forces the flag false and stops the service.
        if (password.length() > 0) {
            // If the service was enabled - show it as on and start it
            if (serviceStartedPreviously) {
                serviceButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lock_on));
                enableService();
            }
        }
        // If no password - the service is disabled no matter what we read from the preferences
        else disableService();

        // Uses the value read earlier, so with no password and a true flag the buttons are not
        // grayed here; onResume, which runs after onCreate, reads the flag that is now false and
        // grays them.
        if (!serviceStartedPreviously) setInactiveButtons();

        SharedPreferences.Editor editor = appPrefs.edit();
        // Reset on every creation, in the prefsName file.
        editor.putBoolean("incomming_state", false);
        editor.commit();

        // Main service enabling --------------------------------------------------------------------------------------------------
        serviceButton.setOnClickListener(new ServiceToggleClickListener(this, password));
        // The service button's listener above holds the password as read at creation; a password
        // set later reaches a listener only when the activity is created again.
        alarmButton.setOnClickListener(new KeypadClickListener(this));
        wallpaperButton.setOnClickListener(new MarketClickListener(this));
        lockButton.setOnClickListener(new ThemeClickListener(this));
        settingsButton.setOnClickListener(new PickImageClickListener(this));
        adminButton.setOnClickListener(new ColorPickerClickListener(this));
        cameraButton.setOnClickListener(new SetTextClickListener(this));

        // Prefs for enable/disable admin
        devicePolicyManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
        // Identifies KeypadDeviceAdminReceiver to the policy manager; adminActive records whether
        // it is an active admin right now.
        adminComponent = new ComponentName(this, KeypadDeviceAdminReceiver.class);

        adminActive = devicePolicyManager.isAdminActive(adminComponent);
        if (!adminActive) {
        }

        Intent intent = getIntent();
        // The key is spelled "created_shorcut" and must match the sender exactly; any non-null
        // value adds the shortcut, and its content is not used.
        createdShortcut = intent.getStringExtra("created_shorcut");

        if (createdShortcut != null) createShortcut();

        disablePolicy = intent.getStringExtra("disable_policy");
        // Any non-null "disable_policy" extra removes the shortcut and shows the uninstall toast.
        if (disablePolicy != null) {
            removeShortcut();
            toast = Toast.makeText(this, appContext.getString(R.string.uninstall_toast), Toast.LENGTH_SHORT);
            toast.show();
        }

        adManager.setAdListener(new MenuActionDispatcher(this));


        String created_pwd = intent.getStringExtra("created_pwd");
        // new Handler() binds to the looper of the main thread here, so the task runs on the UI
        // thread after 2000 ms; only the presence of the extra matters.
        if (created_pwd != null) new Handler().postDelayed(delayedPasswordTask, 2000);


    }

    public void requestOverlayPermission() {
        // Check if Android M or higher and the permission is still missing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {

            // Request code 1 is also the code onActivityResult treats as a picked image, so a
            // return from this page enters that branch and goes on only with RESULT_OK and a data
            // Uri.
            Intent myIntent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(myIntent, 1);

        }
    }

    public void requestWriteSettingsPermission() {
        // Check if Android M or higher and the permission is still missing
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {

            // Code 2 has no branch in onActivityResult, so the return from this page is ignored.
            Intent myIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
            startActivityForResult(myIntent, 2);

        }
    }

    private void initAds() {
        // Builds a request with two fixed test device ids and starts loading; showAd shows
        // whatever adManager has loaded by then.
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

        // The shortcut opens HomeActivity with a "turn_off" string extra.
        Intent shortcutIntent = new Intent(getApplicationContext(), HomeActivity.class);
        shortcutIntent.putExtra("turn_off", "turn_off");
        shortcutIntent.setAction(Intent.ACTION_MAIN);


        Intent addIntent = new Intent();
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Screen Off");
        addIntent.putExtra("duplicate", true); //Duplicate shortcuts are allowed
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.turnoff));
        // Sent as the launcher's install-shortcut broadcast; sendBroadcast returns nothing, so
        // this code never learns whether a shortcut appeared.
        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        getApplicationContext().sendBroadcast(addIntent);

    }

    public void removeShortcut() {

        // Name and target class are built as in createShortcut so the launcher can match the
        // entry; the removal carries no icon or duplicate flag.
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

        // Only request code 1 is handled, and only with a non-null data Uri and RESULT_OK.
        if (requestCode == 1) {
            if (data != null) {
                if (data.getData() != null) {
                    if (resultCode == Activity.RESULT_OK) {

                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);

                        Display display = ((WindowManager) getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay();
                        // Full display size in pixels, passed to loadScaledBitmap as the target
                        // size.
                        int width = display.getWidth();
                        int height = display.getHeight();
                        Uri uri = Uri.parse(data.getDataString());
                        // Any exception while loading, writing or saving skips the rest, including
                        // the toast.
                        try {
                            Bitmap bitmap = WallpaperImageUtils.loadScaledBitmap(this, uri, width, height);

                            File myDir = new File(WallpaperImageUtils.storageDir + "/" + wallpaperDirName);
                            // Creates the folder and any missing parents; it is harmless when the
                            // folder already exists.
                            myDir.mkdirs();

                            // Every pick overwrites the same gallery.png; PNG is lossless, so the
                            // quality value 100 passed to compress has no effect.
                            File file = new File(WallpaperImageUtils.storageDir + "/" + wallpaperDirName + "/gallery.png");
                            try (OutputStream fOutputStream = new FileOutputStream(file)) {
                                // Write the bitmap to the file
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);
                            }

                            SharedPreferences.Editor editor = prefs.edit();
                            String directionFile = WallpaperImageUtils.storageDir + "/" + wallpaperDirName + "/gallery.png";
                            // The path goes to the default preference file, while imagebackground
                            // in the prefsName file is emptied below.
                            editor.putString("deviceimagebackground", directionFile);
                            editor.commit();

                            // Points appPrefs back at the prefsName file before writing.
                            appPrefs = getSharedPreferences(prefsName, prefsMode);
                            SharedPreferences.Editor editor2 = appPrefs.edit();

                            editor2.putString("imagebackground", "");
                            editor2.commit();

                            Toast.makeText(this, getString(R.string.wallpersaved), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {

                        }

                    }
                }
            }
        }
    }

    private void disableService() {
        // Reassigns appPrefs to the sharedPrefsName file as a side effect.
        appPrefs = getSharedPreferences(sharedPrefsName, prefsMode);
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putBoolean("service_enabled", false);
        // commit writes synchronously, so the flag is false on disk before the service is stopped.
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
        // Committed before startService, so the flag already reads true when MainService starts.
        editor.commit();

        Intent monitor = new Intent(this, MainService.class);
        startService(monitor);
    }

    /**
     * Showing the buttons in their inactive state
     */
    public void setInactiveButtons() {
        // The wallpaper button only changes image here; its enabled state is left as it was.
        wallpaperButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.wallpaperinactive));
        cameraButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.cameradisable));
        cameraButton.setEnabled(false);
        alarmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.alarm_disable));
        alarmButton.setEnabled(false);
        lockButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lock_disable));
        lockButton.setEnabled(false);
        settingsButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.setting_disable));
        settingsButton.setEnabled(false);
        adminButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable_disable));
        adminButton.setEnabled(false);
    }

    /**
     * Undoes setInactiveButtons and enables every button, the wallpaper one included.
     */
    public void setActiveButtons() {
        wallpaperButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.wallpaper));
        wallpaperButton.setEnabled(true);
        cameraButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.speaker));
        cameraButton.setEnabled(true);
        alarmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.alarm));
        alarmButton.setEnabled(true);
        lockButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lock));
        lockButton.setEnabled(true);
        settingsButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.settings));
        settingsButton.setEnabled(true);
        adminButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
        adminButton.setEnabled(true);
    }

    @Override
    public void onBackPressed() {

        // show returns whether the prompt stayed open; if not, the activity ends now, and
        // otherwise exitRequested makes the next onResume end it.
        boolean isOpen = BackPressPrompt.show(appContext);
        if (!isOpen) {

            this.finish();
        } else
            exitRequested = true;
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

        // finish() does not return early, so the code below still runs in this call.
        if (exitRequested) this.finish();

        // Reads the flag from the sharedPrefsName file, the one enableService and disableService
        // write, and leaves appPrefs pointing there.
        appPrefs = getSharedPreferences(sharedPrefsName, prefsMode);
        // If the service is enabled - show the buttons as active
        if (appPrefs.getBoolean("service_enabled", false)) {
            serviceButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lock_on));
            setActiveButtons();
        }
        // Otherwise show them as inactive
        else {
            serviceButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.lock_off));
            setInactiveButtons();
        }

        configPrefs = getSharedPreferences(sharedPrefsName, prefsMode);

        Calendar calendar = Calendar.getInstance();

        // Seconds since 1970, so the difference below keeps counting past noon and midnight.
        int time = (int) (calendar.getTimeInMillis() / 1000);
        // 0 means no banner time is stored, and the check is skipped.
        int recent_open_banner = configPrefs.getInt("recent_open_banner", 0);

        // Close again if a banner was opened less than half an hour ago
        if (recent_open_banner > 0) {
            int compare = time - recent_open_banner;
            int banner_time = 30 * 60;
            if (compare < banner_time) {

                SharedPreferences.Editor editor = configPrefs.edit();
                // Stores a time just under 30 minutes back: at time 10000 this writes 8202, so a
                // resume at 10001 gives 1799 and closes again, while a resume at 10002 gives 1800
                // and stays open.
                editor.putInt("recent_open_banner", time - banner_time + 2);
                editor.commit();
                finish();
            }

        }


    }


    // access to some vars
    /** Returns the app preferences. */
    public static SharedPreferences getAppPrefs(MainActivity activity) {
        // appPrefs is private, so these static helpers give other classes reach to it and to the
        // private service and ad methods; which file it holds depends on the last reassignment.
        return activity.appPrefs;
    }

    /** Replaces the app preferences. */
    public static SharedPreferences setAppPrefs(MainActivity activity, SharedPreferences prefs) {
        activity.appPrefs = prefs;
        // Returns the same object it was given.
        return prefs;
    }

    /** Turns the main service on. */
    public static void enableServiceFor(MainActivity activity) {
        activity.enableService();
    }

    /** Turns the main service off. */
    public static void disableServiceFor(MainActivity activity) {
        activity.disableService();
    }

    /** Loads the next ad. */
    public static void initAdsFor(MainActivity activity) {
        activity.initAds();
    }
}
