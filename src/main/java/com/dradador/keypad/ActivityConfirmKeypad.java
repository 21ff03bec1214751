/*
 * Second step of setting a password: the user re-enters, on a ten-tile image keypad, the value
 * passed in the new_password intent extra. onCreate inflates the layout, wires each tile and the
 * status and clear views to listener objects built with this activity, paints tiles from a
 * colon-separated image list, and registers a call-state listener. appendDigit fills enteredDigits
 * up to four digits and lights the pin dots, and scheduleCheck posts checkRunnable after 80 ms. On
 * a match checkPassword stores the password, restarts MainService, marks it enabled and returns to
 * MainActivity; a wrong four-digit entry shakes the panel and posts retryRunnable.
 */
package com.dradador.keypad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dradador.photokeypad.main.MainActivity;
import com.dradador.photokeypad.main.MainService;

import java.io.File;

import unnamed.ConfirmKeypadTile1Listener;
import unnamed.ConfirmKeypadTile10Listener;
import unnamed.ConfirmKeypadStatusClickListener;
import unnamed.ConfirmKeypadClearClickListener;
import unnamed.ConfirmKeypadStatusLongClickListener;
import unnamed.ConfirmKeypadRetryRunnable;
import unnamed.ConfirmKeypadCheckRunnable;
import unnamed.ConfirmKeypad2Click;
import unnamed.ConfirmKeypad3Click;
import unnamed.ConfirmKeypad4Click;
import unnamed.ConfirmKeypad5Click;
import unnamed.ConfirmKeypad6Click;
import unnamed.ConfirmKeypad7Click;
import unnamed.ConfirmKeypad8Click;
import unnamed.ConfirmKeypad9Click;
import unnamed.ConfirmKeypadCallStateListener;

public class ActivityConfirmKeypad extends Activity {

    /**
     * Preference file where enableService records service_enabled. It is separate from prefsName,
     * which holds the password and the tile image list.
     */
    public static String servicePrefsName = "hpv.photokeypad.preferences";
    public static String prefsName = "MY_PREFS";
    /**
     * Ten tappable tiles. Tiles one to four and ten come from ori_ layout ids, tiles five to nine
     * from new_ ids, and each gets its own listener in onCreate.
     */
    private RelativeLayout background1Layout, background2Layout, background3Layout, background4Layout, background5Layout, background6Layout,
            background7Layout, background8Layout, background9Layout, background10Layout;

    private TextView statusView, clearButton;
    /**
     * Digits typed so far. appendDigit adds to it only while digitCount stays within maxDigits,
     * and checkPassword compares the whole string with newPassword.
     */
    private StringBuilder enteredDigits;
    /**
     * Count of digits entered. appendDigit raises it together with appending to enteredDigits, and
     * its value picks how many pin dots are filled.
     */
    private int digitCount;

    /**
     * Assigned in onCreate and checkPassword to the MY_PREFS file, then in enableService to the
     * service file, so the file it points at depends on which method ran last.
     */
    private SharedPreferences prefs;

    ImageView pinDot1;
    ImageView pinDot2;
    ImageView pinDot3;
    ImageView pinDot4;
    TextView statusText;
    /**
     * Cap on digits, so appendDigit rejects a fifth tap. checkPassword tests separately for a
     * length of 4, so changing this value alone would not change when a wrong entry is reported.
     */
    private int maxDigits = 4;
    /**
     * Kept as a field so onDestroy can unregister the same listener instance from the
     * TelephonyManager.
     */
    private ConfirmKeypadCallStateListener phoneListener;
    /**
     * Passed as the mode to every getSharedPreferences call in this class.
     */
    int mode = Activity.MODE_PRIVATE;
    /**
     * Expected password from the new_password extra. If the extra is absent it is null, and equals
     * on the entered string then returns false, so no entry can match.
     */
    String newPassword;
    boolean busy = false;
    private int lockoutSeconds = 60;
    private int resetSeconds = 30;


    private int[] colors = {
            Color.BLUE, Color.RED,
            Color.GREEN, Color.CYAN
    };

    // file paths for the keypad button images
    String background1Path = "None";
    String background2Path = "None";
    String background3Path = "None";
    String background4Path = "None";
    String background5Path = "None";
    String background6Path = "None";
    String background7Path = "None";
    String background8Path = "None";
    String background9Path = "None";
    String background10Path = "None";

    /**
     * The literal None marks a tile with no custom image, and onCreate then uses that tile's
     * colored selector. Only extraPath1 to extraPath5, for tiles five to nine, are read from the
     * preference; extraPath6 to extraPath10 keep None.
     */
    String extraPath1 = "None";
    String extraPath2 = "None";
    String extraPath3 = "None";
    String extraPath4 = "None";
    String extraPath5 = "None";
    String extraPath6 = "None";
    String extraPath7 = "None";
    String extraPath8 = "None";
    String extraPath9 = "None";
    String extraPath10 = "None";

    /**
     * Raw list_image_btns value: colon-separated image paths in tile order, or the empty default
     * when the key is absent.
     */
    String imageListPref;
    /**
     * Each runnable is built once with this activity, so every postDelayed call reuses the same
     * instance.
     */
    private Runnable retryRunnable = new ConfirmKeypadRetryRunnable(this);
    private Runnable checkRunnable = new ConfirmKeypadCheckRunnable(this);

    /**
     * Static setters and getters give code outside the class access to the private digit state.
     * Each setter returns the value it stored.
     */
    public static int setDigitCount(ActivityConfirmKeypad keypad, int count) {
        keypad.digitCount = count;
        return count;
    }

    public static StringBuilder getEnteredDigits(ActivityConfirmKeypad keypad) {
        return keypad.enteredDigits;
    }

    public static StringBuilder setEnteredDigits(ActivityConfirmKeypad keypad, StringBuilder builder) {
        keypad.enteredDigits = builder;
        return builder;
    }

    // returns the count before it is decremented
    public static int decrementDigitCount(ActivityConfirmKeypad keypad) {
        // The count drops by one, but enteredDigits is not shortened here. Example: with a count
        // of 3 this returns 3 and leaves 2.
        return keypad.digitCount--;
    }

    public static int getDigitCount(ActivityConfirmKeypad keypad) {
        return keypad.digitCount;
    }


    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("keypad_dev", "confirm keypad activity");

        // nap giao dien
        setContentView(R.layout.activity_confirm_keypad);
        // Read after the layout is inflated and before any input arrives, so checkPassword always
        // has the expected value to compare against.
        newPassword = getIntent().getStringExtra("new_password");
        Log.d("new_password", "vao day");

        //bien dinh nghia
        enteredDigits = new StringBuilder();
        // Each tile gets a separate listener object constructed with this activity, so the
        // listener can act on the activity rather than only on the tapped view.
        background1Layout = (RelativeLayout) findViewById(R.id.ori_img_tile_layout_1);
        background1Layout.setOnClickListener(new ConfirmKeypadTile1Listener(this));
        background2Layout = (RelativeLayout) findViewById(R.id.ori_img_tile_layout_2);
        background2Layout.setOnClickListener(new ConfirmKeypad2Click(this));
        background3Layout = (RelativeLayout) findViewById(R.id.ori_img_tile_layout_3);
        background3Layout.setOnClickListener(new ConfirmKeypad3Click(this));
        background4Layout = (RelativeLayout) findViewById(R.id.ori_img_tile_layout_4);
        background4Layout.setOnClickListener(new ConfirmKeypad4Click(this));
        background5Layout = (RelativeLayout) findViewById(R.id.new_img_tile_layout_1);
        background5Layout.setOnClickListener(new ConfirmKeypad5Click(this));
        background6Layout = (RelativeLayout) findViewById(R.id.new_img_tile_layout_2);
        background6Layout.setOnClickListener(new ConfirmKeypad6Click(this));
        background7Layout = (RelativeLayout) findViewById(R.id.new_img_tile_layout_3);
        background7Layout.setOnClickListener(new ConfirmKeypad7Click(this));
        background8Layout = (RelativeLayout) findViewById(R.id.new_img_tile_layout_4);
        background8Layout.setOnClickListener(new ConfirmKeypad8Click(this));
        background9Layout = (RelativeLayout) findViewById(R.id.new_img_tile_layout_5);
        background9Layout.setOnClickListener(new ConfirmKeypad9Click(this));
        background10Layout = (RelativeLayout) findViewById(R.id.ori_img_tile_layout_10);
        background10Layout.setOnClickListener(new ConfirmKeypadTile10Listener(this));

        // The status view gets both a click and a long-click listener. The same view is fetched
        // again below as statusText, which updateIndicators shows and hides.
        statusView = (TextView) findViewById(R.id.status);
        statusView.setOnClickListener(new ConfirmKeypadStatusClickListener(this));
        clearButton = (TextView) findViewById(R.id.clear);
        clearButton.setOnClickListener(new ConfirmKeypadClearClickListener(this));
        statusView.setOnLongClickListener(new ConfirmKeypadStatusLongClickListener(this));

        // get keypad icons
        prefs = getSharedPreferences(prefsName, mode);
        imageListPref = prefs.getString("list_image_btns", "");
        // The list needs at least ten entries, or every tile keeps None and shows its default
        // color. An absent key gives the empty default, which splits into a single element, so
        // nothing is assigned.
        String[] imageListPrefPaths = imageListPref.split(":");
        if (imageListPrefPaths.length > 9) {
            // Entries 0 to 3 go to tiles one to four, 4 to 8 to tiles five to nine, and 9 to tile
            // ten. Any entries past the tenth are ignored.
            background1Path = imageListPrefPaths[0];
            background2Path = imageListPrefPaths[1];
            background3Path = imageListPrefPaths[2];
            background4Path = imageListPrefPaths[3];
            extraPath1 = imageListPrefPaths[4];
            extraPath2 = imageListPrefPaths[5];
            extraPath3 = imageListPrefPaths[6];
            extraPath4 = imageListPrefPaths[7];
            extraPath5 = imageListPrefPaths[8];
            background10Path = imageListPrefPaths[9];

        }

        //set background cho cac nut
        if (!background1Path.equals("None") && background1Path != null) {
            File filePath = new File(background1Path);
            if (filePath.exists()) {
                Drawable d = Drawable.createFromPath(background1Path);
                background1Layout.setBackgroundDrawable(d);
            } else {
                background1Layout.setBackgroundResource(R.drawable.btn_blue_selector);
            }
        } else {
            background1Layout.setBackgroundResource(R.drawable.btn_blue_selector);
        }
        if (!background2Path.equals("None") && background2Path != null) {
            File filePath = new File(background2Path);
            if (filePath.exists()) {
                Drawable d = Drawable.createFromPath(background2Path);
                background2Layout.setBackgroundDrawable(d);
            } else {
                background2Layout.setBackgroundResource(R.drawable.btn_red_selector);
            }
        } else {
            background2Layout.setBackgroundResource(R.drawable.btn_red_selector);
        }
        if (!background3Path.equals("None") && background3Path != null) {
            File filePath = new File(background3Path);
            if (filePath.exists()) {
                Drawable d = Drawable.createFromPath(background3Path);
                background3Layout.setBackgroundDrawable(d);
            } else {
                background3Layout.setBackgroundResource(R.drawable.btn_green_selector);
            }
        } else {
            background3Layout.setBackgroundResource(R.drawable.btn_green_selector);
        }
        if (!background4Path.equals("None") && background4Path != null) {
            File filePath = new File(background4Path);
            if (filePath.exists()) {
                Drawable d = Drawable.createFromPath(background4Path);
                background4Layout.setBackgroundDrawable(d);
            } else {
                background4Layout.setBackgroundResource(R.drawable.btn_cyan_selector);
            }
        } else {
            background4Layout.setBackgroundResource(R.drawable.btn_cyan_selector);
        }
        if (!extraPath1.equals("None") && extraPath1 != null) {
            File filePath = new File(extraPath1);
            if (filePath.exists()) {
                Drawable d = Drawable.createFromPath(extraPath1);
                background5Layout.setBackgroundDrawable(d);
            } else {
                background5Layout.setBackgroundResource(R.drawable.btn_yellow_selector);
            }
        } else {
            background5Layout.setBackgroundResource(R.drawable.btn_yellow_selector);
        }
        if (!extraPath2.equals("None") && extraPath2 != null) {
            File filePath = new File(extraPath2);
            if (filePath.exists()) {
                Drawable d = Drawable.createFromPath(extraPath2);
                background6Layout.setBackgroundDrawable(d);
            } else {
                background6Layout.setBackgroundResource(R.drawable.btn_magenta_selector);
            }
        } else {
            background6Layout.setBackgroundResource(R.drawable.btn_magenta_selector);
        }
        if (!extraPath3.equals("None") && extraPath3 != null) {
            // The img_btn7 tags 1 to 4 record which branch tile seven took: path given, file
            // found, file missing, or no path.
            Log.d("img_btn7","1");
            File filePath = new File(extraPath3);
            if (filePath.exists()) {
                Log.d("img_btn7","2");
                Drawable d = Drawable.createFromPath(extraPath3);
                background7Layout.setBackgroundDrawable(d);
            } else {
                Log.d("img_btn7","3");
                background7Layout.setBackgroundResource(R.drawable.btn_lime_selector);
            }
        } else {
            Log.d("img_btn7","4");
            background7Layout.setBackgroundResource(R.drawable.btn_lime_selector);
        }
        if (!extraPath4.equals("None") && extraPath4 != null) {
            File filePath = new File(extraPath4);
            if (filePath.exists()) {
                Drawable d = Drawable.createFromPath(extraPath4);
                background8Layout.setBackgroundDrawable(d);
            } else {
                background8Layout.setBackgroundResource(R.drawable.btn_orange_selector);
            }
        } else {
            background8Layout.setBackgroundResource(R.drawable.btn_orange_selector);
        }
        if (!extraPath5.equals("None") && extraPath5 != null) {
            File filePath = new File(extraPath5);
            if (filePath.exists()) {
                Drawable d = Drawable.createFromPath(extraPath5);
                background9Layout.setBackgroundDrawable(d);
            } else {
                background9Layout.setBackgroundResource(R.drawable.btn_purple_selector);
            }
        } else {
            background9Layout.setBackgroundResource(R.drawable.btn_purple_selector);
        }
        if (!background10Path.equals("None") && background10Path != null) {
            File filePath = new File(background10Path);
            if (filePath.exists()) {
                Drawable d = Drawable.createFromPath(background10Path);
                background10Layout.setBackgroundDrawable(d);
            } else {
                background10Layout.setBackgroundResource(R.drawable.btn_gray_selector);
            }
        } else {
            background10Layout.setBackgroundResource(R.drawable.btn_gray_selector);
        }


        // The four dots show digitCount; updateIndicators fills or empties them.
        pinDot1 = (ImageView) findViewById(R.id.ley1);
        pinDot2 = (ImageView) findViewById(R.id.ley2);
        pinDot3 = (ImageView) findViewById(R.id.ley3);
        pinDot4 = (ImageView) findViewById(R.id.ley4);
        statusText = (TextView) findViewById(R.id.status);

        // Phat hien cuoc goi den
        phoneListener = new ConfirmKeypadCallStateListener(this);

        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Both menu callbacks return false, so no options menu is shown.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    // ham tao trigger kiem tra mat khau
    public void scheduleCheck() {
        // A new Handler is made on the calling thread's looper on each call. Posting the shared
        // checkRunnable twice before it runs queues it twice.
        Handler handler = new Handler();
        handler.postDelayed(checkRunnable, 80);
    }

    // xu ly check mat khau
    public void checkPassword() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The whole entered string is compared, so a partial entry matches only when newPassword
        // is just as short. A wrong entry of one to three digits falls through both branches and
        // nothing happens.
        if (enteredDigits.toString().equals(newPassword)) {
            // save the password
            prefs = getSharedPreferences(prefsName, mode);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("password", newPassword);
            editor.commit();
            // enable the service
            enableService();
            Toast.makeText(this, "Password: " + newPassword, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP removes any activities above an existing MainActivity in the task, and
            // finish then closes this activity as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (enteredDigits.length() == 4) {
            v.vibrate(200);
            Handler handler = new Handler();
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            findViewById(R.id.pinPanelLayout).startAnimation(shake);
            handler.postDelayed(retryRunnable, 220);
            Toast.makeText(this, getString(R.string.wrong_pass), Toast.LENGTH_SHORT).show();
        }
    }

    // ham enable service
    private void enableService() {

        // Stopping and then starting means an already running MainService is restarted. After
        // that, service_enabled is set true in the service preference file, which also points
        // prefs at that file.
        Intent i = new Intent(this, MainService.class);
        stopService(i);

        Intent startServiceIntent = new Intent(this, MainService.class);
        startService(startServiceIntent);
        prefs = getSharedPreferences(servicePrefsName, mode);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("service_enabled", true);
        editor.commit();
    }

    // ham them các so tiep theo vao man hinh nhap
    public void appendDigit(String s) {
        // The count is raised first and lowered again if it passes maxDigits, so a fifth tap
        // leaves both the count and the digits unchanged. Example: at 4 digits the count goes to
        // 5, fails the check, and returns to 4.
        digitCount++;
        if (digitCount <= maxDigits) {
            // The dots are updated before the digit is appended; both steps use the new count.
            updateIndicators(digitCount);
            enteredDigits.append(s);
        } else {
            digitCount--;
        }
    }

    // ham update cac cham tren man hinh nhap
    public void updateIndicators(Integer i) {
        // i is an Integer, so i == 1 unboxes it, and a null argument would throw. Counts 1 to 4
        // fill that many dots, show the status and hide clear; any other value, such as 0, empties
        // all dots, hides the status and shows the clear view.
        if (i == 1) {
            pinDot1.setImageResource(R.drawable.circle_full_pin);
            pinDot2.setImageResource(R.drawable.circle_empty_pin);
            pinDot3.setImageResource(R.drawable.circle_empty_pin);
            pinDot4.setImageResource(R.drawable.circle_empty_pin);
            statusText.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
        } else if (i == 2) {
            pinDot1.setImageResource(R.drawable.circle_full_pin);
            pinDot2.setImageResource(R.drawable.circle_full_pin);
            pinDot3.setImageResource(R.drawable.circle_empty_pin);
            pinDot4.setImageResource(R.drawable.circle_empty_pin);
            statusText.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);

        } else if (i == 3) {
            pinDot1.setImageResource(R.drawable.circle_full_pin);
            pinDot2.setImageResource(R.drawable.circle_full_pin);
            pinDot3.setImageResource(R.drawable.circle_full_pin);
            pinDot4.setImageResource(R.drawable.circle_empty_pin);
            statusText.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);

        } else if (i == 4) {
            pinDot1.setImageResource(R.drawable.circle_full_pin);
            pinDot2.setImageResource(R.drawable.circle_full_pin);
            pinDot3.setImageResource(R.drawable.circle_full_pin);
            pinDot4.setImageResource(R.drawable.circle_full_pin);
            statusText.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);

        } else {
            pinDot1.setImageResource(R.drawable.circle_empty_pin);
            pinDot2.setImageResource(R.drawable.circle_empty_pin);
            pinDot3.setImageResource(R.drawable.circle_empty_pin);
            pinDot4.setImageResource(R.drawable.circle_empty_pin);
            statusText.setVisibility(View.GONE);
            clearButton.setVisibility(View.VISIBLE);

        }

    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first, then finish closes the activity.
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
