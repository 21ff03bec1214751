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

import java.io.File;

import unnamed.OldKeypad0Click;
import unnamed.OldKeypad1Click;
import unnamed.OldKeypad2Click;
import unnamed.OldKeypad3Click;
import unnamed.OldKeypad4Click;
import unnamed.OldKeypad5Click;
import unnamed.OldKeypad6Click;
import unnamed.OldKeypad7Click;
import unnamed.OldKeypad8Click;
import unnamed.OldKeypad9Click;
import unnamed.OldKeypadBackspaceClick;
import unnamed.OldKeypadCallStateListener;
import unnamed.OldKeypadCancelClick;
import unnamed.OldKeypadClearLongClick;
import unnamed.OldKeypadCheckTask;
import unnamed.OldKeypadResetTask;

/**
 * Activity that asks for the current 4-digit PIN.
 * <p>
 * A correct PIN forwards the user to {@link ActivityCreateKeypad2}; an
 * incorrect PIN shakes the number rows and shows an error toast.
 */
public class ActivityOldKeypad extends Activity {

    // ---------------------------------------------PASSWORD DISPLAY------------------------------------------------
    /** Maximum number of digits accepted before further digits are ignored. */
    private int maxDigits = 4;
    private OldKeypadCallStateListener phoneStateListener;
    /** Layout containing the "1" key. */
    private RelativeLayout buttonLayout1;
    /** Layout containing the "2" key. */
    private RelativeLayout buttonLayout2;
    /** Layout containing the "3" key. */
    private RelativeLayout buttonLayout3;
    /** Layout containing the "4" key. */
    private RelativeLayout buttonLayout4;
    /** Layout containing the "5" key. */
    private RelativeLayout buttonLayout5;
    /** Layout containing the "6" key. */
    private RelativeLayout buttonLayout6;
    /** Layout containing the "7" key. */
    private RelativeLayout buttonLayout7;
    /** Layout containing the "8" key. */
    private RelativeLayout buttonLayout8;
    /** Layout containing the "9" key. */
    private RelativeLayout buttonLayout9;
    /** Layout containing the "0" key. */
    private RelativeLayout buttonLayout10;
    // ---------------------------------------------IMPORT FROM SETTING----------------------------------------------
    /** SharedPreferences file name. */
    public static String prefsName = "MY_PREFS";
    /** SharedPreferences open mode. */
    int prefsMode = Activity.MODE_PRIVATE;
    /** SharedPreferences for this activity. */
    private SharedPreferences prefs;
    boolean flag = false;
    private int timeout = 60;
    private int delay = 30;
    private int[] colors = new int[]{Color.BLUE, Color.RED, Color.GREEN, Color.CYAN};
    /** Default "None" path for button image 1 after parsing the saved list. */
    String buttonImage1 = "None";
    /** Default "None" path for button image 2 after parsing the saved list. */
    String buttonImage2 = "None";
    /** Default "None" path for button image 3 after parsing the saved list. */
    String buttonImage3 = "None";
    /** Default "None" path for button image 4 after parsing the saved list. */
    String buttonImage4 = "None";
    /** Default "None" path for button image 5 after parsing the saved list. */
    String buttonImage5 = "None";
    /** Default "None" path for button image 6 after parsing the saved list. */
    String buttonImage6 = "None";
    /** Default "None" path for button image 7 after parsing the saved list. */
    String buttonImage7 = "None";
    /** Default "None" path for button image 8 after parsing the saved list. */
    String buttonImage8 = "None";
    /** Default "None" path for button image 9 after parsing the saved list. */
    String buttonImage9 = "None";
    /** Default "None" path for button image 10 after parsing the saved list. */
    String buttonImage10 = "None";
    String buttonImage11 = "None";
    String buttonImage12 = "None";
    String buttonImage13 = "None";
    String buttonImage14 = "None";
    String buttonImage15 = "None";
    String buttonImage16 = "None";
    String buttonImage17 = "None";
    String buttonImage18 = "None";
    String buttonImage19 = "None";
    String buttonImage20 = "None";
    /** Colon-separated list of saved button image paths. */
    String imageButtonList;
    //---------------------------------------------------------------------------------------------------------------
    /* CIRCLESSSSSSSSSS  - Vòng tròn hiển thị trạng thái nhập password ! */
    /** First dot indicator in the PIN display. */
    ImageView dot1;
    /** Second dot indicator in the PIN display. */
    ImageView dot2;
    /** Third dot indicator in the PIN display. */
    ImageView dot3;
    /** Fourth dot indicator in the PIN display. */
    ImageView dot4;
    /** Running buffer of digits currently typed into the keypad. */
    private StringBuilder pinBuffer;  // Chuỗi chứa giá trị số nhập vào Keypad !
    /** Number of digits currently accepted (caps at {@link #maxDigits}). */
    private int digitCount;  // Đếm số lần nhập lên tới maximum là 4 số !
    /** Delete label, shown only after at least one digit is entered. */
    TextView statusText;
    /** Delete key of the number grid. */
    private TextView deleteLabel;
    /** Hint visible before any digits are typed. */
    private TextView emptyHint;

    /** Runnable posted after a wrong PIN has been entered. */
    private Runnable retryRunnable = new OldKeypadResetTask(this);
    /** Runnable posted by {@link #scheduleCheck()}. */
    private Runnable checkRunnable = new OldKeypadCheckTask(this);

    // --------------------------------------------------Methods
    @SuppressLint("ResourceAsColor")
    @Override
    /**
     * {@inheritDoc}
     *
     * Wires the number keys, delete/hint TextViews, and PIN-dot indicators from
     * the layout, applies any user-selected button backgrounds, and registers
     * a {@link OldKeypadCallStateListener} for call-state changes.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_t);
        pinBuffer = new StringBuilder();
        // For the following buttons, set onClick Listener !
        buttonLayout1 = (RelativeLayout) findViewById(R.id.buttonKeypad1);
        buttonLayout1.setOnClickListener(new OldKeypad1Click(this));

        buttonLayout2 = (RelativeLayout) findViewById(R.id.buttonKeypad2);
        buttonLayout2.setOnClickListener(new OldKeypad2Click(this));

        buttonLayout3 = (RelativeLayout) findViewById(R.id.buttonKeypad3);
        buttonLayout3.setOnClickListener(new OldKeypad3Click(this));

        buttonLayout4 = (RelativeLayout) findViewById(R.id.buttonKeypad4);
        buttonLayout4.setOnClickListener(new OldKeypad4Click(this));

        buttonLayout5 = (RelativeLayout) findViewById(R.id.buttonKeypad5);
        buttonLayout5.setOnClickListener(new OldKeypad5Click(this));

        buttonLayout6 = (RelativeLayout) findViewById(R.id.buttonKeypad6);
        buttonLayout6.setOnClickListener(new OldKeypad6Click(this));

        buttonLayout7 = (RelativeLayout) findViewById(R.id.buttonKeypad7);
        buttonLayout7.setOnClickListener(new OldKeypad7Click(this));

        buttonLayout8 = (RelativeLayout) findViewById(R.id.buttonKeypad8);
        buttonLayout8.setOnClickListener(new OldKeypad8Click(this));

        buttonLayout9 = (RelativeLayout) findViewById(R.id.buttonKeypad9);
        buttonLayout9.setOnClickListener(new OldKeypad9Click(this));

        buttonLayout10 = (RelativeLayout) findViewById(R.id.buttonKeypad0);
        buttonLayout10.setOnClickListener(new OldKeypad0Click(this));

        deleteLabel = (TextView) findViewById(R.id.deleteLabel);
        deleteLabel.setOnClickListener(new OldKeypadBackspaceClick(this));

        emptyHint = (TextView) findViewById(R.id.emptyHint);

        emptyHint.setOnClickListener(new OldKeypadCancelClick(this));

        deleteLabel.setOnLongClickListener(new OldKeypadClearLongClick(this));

        // set each button's icon
        //-----------------------------IMPORTANT------------------------------------------------------------------------------------
        // Sử dụng Shared_pref để lưu một string chứa đường dẫn các ảnh lấy được ! do đó mỗi khi bắt đầu run Activity :
        prefs = getSharedPreferences(prefsName, prefsMode);  // retrieve list of picture's path
        //----------------------------------------------------------------------------------------------------------------------------

        imageButtonList = prefs.getString("list_image_btns", "");
        // Same ':'-joined format as in the create screen. Fewer than ten entries leave every key
        // on its default colour, and entries past the tenth are ignored.
        String[] split = imageButtonList.split(":");
        if (split.length>9) {
            buttonImage1 = split[0];
            buttonImage2 = split[1];
            buttonImage3 = split[2];
            buttonImage4 = split[3];
            buttonImage5 = split[4];
            buttonImage6 = split[5];
            buttonImage7 = split[6];
            buttonImage8 = split[7];
            buttonImage9 = split[8];
            buttonImage10 = split[9];
        }
        if (buttonImage1.equals("None") || buttonImage1 == null)
            buttonLayout1.setBackgroundResource(R.drawable.square_white);
        else {
            // The saved path may point to a deleted file, so existence is checked and the default
            // colour is used when it is missing.
            if (new File(buttonImage1).exists()) {
                Drawable d = Drawable.createFromPath(buttonImage1);
                buttonLayout1.setBackgroundDrawable(d);
            } else {
                buttonLayout1.setBackgroundResource(R.drawable.square_white);
            }
        }

        if (buttonImage2.equals("None") || buttonImage2 == null)
            buttonLayout2.setBackgroundResource(R.drawable.square_000000);
        else {
            if (new File(buttonImage2).exists()) {
                Drawable d = Drawable.createFromPath(buttonImage2);
                buttonLayout2.setBackgroundDrawable(d);
            } else {
                buttonLayout2.setBackgroundResource(R.drawable.square_000000);
            }
        }

        if (buttonImage3.equals("None") || buttonImage3 == null)
            buttonLayout3.setBackgroundResource(R.drawable.square_3f51b5);
        else {
            if (new File(buttonImage3).exists()) {
                Drawable d = Drawable.createFromPath(buttonImage3);
                buttonLayout3.setBackgroundDrawable(d);
            } else {
                buttonLayout3.setBackgroundResource(R.drawable.square_3f51b5);
            }
        }

        if (buttonImage4.equals("None") || buttonImage4 == null)
            buttonLayout4.setBackgroundResource(R.drawable.square_4caf50);
        else {
            if (new File(buttonImage4).exists()) {
                Drawable d = Drawable.createFromPath(buttonImage4);
                buttonLayout4.setBackgroundDrawable(d);
            } else {
                buttonLayout4.setBackgroundResource(R.drawable.square_4caf50);
            }
        }

        if (buttonImage5.equals("None") || buttonImage5 == null)
            buttonLayout5.setBackgroundResource(R.drawable.square_e91e63);
        else {
            if (new File(buttonImage5).exists()) {
                Drawable d = Drawable.createFromPath(buttonImage5);
                buttonLayout5.setBackgroundDrawable(d);
            } else {
                buttonLayout5.setBackgroundResource(R.drawable.square_e91e63);
            }
        }

        if (buttonImage6.equals("None") || buttonImage6 == null)
            buttonLayout6.setBackgroundResource(R.drawable.square_00bcd4);
        else {
            if (new File(buttonImage6).exists()) {
                Drawable d = Drawable.createFromPath(buttonImage6);
                buttonLayout6.setBackgroundDrawable(d);
            } else {
                buttonLayout6.setBackgroundResource(R.drawable.square_00bcd4);
            }
        }

        if (buttonImage7.equals("None") || buttonImage7 == null) {
            // Log values trace key 7's branch: "4" means "None", "1" means a path was stored,
            // followed by "2" if the file exists or "3" if it does not.
            Log.d("img_btn7", "4");
            buttonLayout7.setBackgroundResource(R.drawable.square_673ab7);
        } else {
            Log.d("img_btn7", "1");
            if (new File(buttonImage7).exists()) {

                Log.d("img_btn7", "2");

                Drawable d = Drawable.createFromPath(buttonImage7);
                buttonLayout7.setBackgroundDrawable(d);
            } else {
                Log.d("img_btn7", "3");
                buttonLayout7.setBackgroundResource(R.drawable.square_673ab7);
            }
        }

        if (buttonImage8.equals("None") || buttonImage8 == null)
            buttonLayout8.setBackgroundResource(R.drawable.square_9e9e9e);
        else {
            if (new File(buttonImage8).exists()) {
                Drawable d = Drawable.createFromPath(buttonImage8);
                buttonLayout8.setBackgroundDrawable(d);
            } else {
                buttonLayout8.setBackgroundResource(R.drawable.square_9e9e9e);
            }
        }

        if (buttonImage9.equals("None") || buttonImage9 == null)
            buttonLayout9.setBackgroundResource(R.drawable.square_9c27b0);
        else {
            if (new File(buttonImage9).exists()) {
                Drawable d = Drawable.createFromPath(buttonImage9);
                buttonLayout9.setBackgroundDrawable(d);
            } else {
                buttonLayout9.setBackgroundResource(R.drawable.square_9c27b0);
            }
        }

        if (buttonImage10.equals("None") || buttonImage10 == null)
            buttonLayout10.setBackgroundResource(R.drawable.square_2196f3);
        else {
            if (new File(buttonImage10).exists()) {
                Drawable d = Drawable.createFromPath(buttonImage10);
                buttonLayout10.setBackgroundDrawable(d);
            } else {
                buttonLayout10.setBackgroundResource(R.drawable.square_2196f3);
            }
        }

        dot1 = (ImageView) findViewById(R.id.dot1);
        dot2 = (ImageView) findViewById(R.id.dot2);
        dot3 = (ImageView) findViewById(R.id.dot3);
        dot4 = (ImageView) findViewById(R.id.dot4);
        // This is the same view as deleteLabel, so updateDots hiding statusText also hides the
        // delete key.
        statusText = (TextView) findViewById(R.id.deleteLabel);

        phoneStateListener = new OldKeypadCallStateListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // A new listener is registered on every onCreate and removed again in onDestroy.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    /**
     * {@inheritDoc}
     */
    protected void onPause() {
        super.onPause();

    }

    @Override
    /**
     * {@inheritDoc}
     */
    public void onDestroy() {
        super.onDestroy();
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    /**
     * {@inheritDoc}
     * <p>
     * Returns false so that no options menu is displayed.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;

    }

    @Override
    /**
     * {@inheritDoc}
     */
    protected void onResume() {
        super.onResume();
    }

    @Override
    /**
     * {@inheritDoc}
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    /**
     * {@inheritDoc}
     */
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    /**
     * {@inheritDoc}
     * <p>
     * Delegates to the framework and then finishes this activity.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    /**
     * {@inheritDoc}
     *
     * @return always false — no options menu is inflated.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;

    }

    // -----------------------------CREATE Method to process Actions
    /** Post {@link #checkRunnable} 80ms into the future. */
    public void scheduleCheck() {
        Handler handler = new Handler();
        handler.postDelayed(checkRunnable, 80);
    }

    //Kiểm tra password
    /**
     * Validate the collected PIN against the value saved in
     * SharedPreferences and navigate accordingly.
     * <ul>
     *   <li>If the PIN matches, starts {@link ActivityCreateKeypad2} and finishes.</li>
     *   <li>If the PIN length is 4 but does not match, vibrates, plays
     *       {@code shake_num1}, shows a "Wrong" toast, and posts {@link #retryRunnable}.</li>
     * </ul>
     */
    public void checkPassword() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Preferences are re-read on each check, so a password saved while this screen was open is
        // used.
        prefs = getSharedPreferences(prefsName, prefsMode);
        String savedPassword = prefs.getString("password", ""); // lay mat khau trong shared pref
        // The whole buffer must equal the stored password. A match of any length goes straight on,
        // before the 4-digit rule is applied.
        if (this.pinBuffer.toString().equals(savedPassword)) {
            startActivity(new Intent(ActivityOldKeypad.this, ActivityCreateKeypad2.class)); // navigate to new created keypad !
            finish(); // destroy this activity
        } else if (this.pinBuffer.length() == 4) {
            // 200 ms vibration as tactile feedback for a wrong PIN.
            v.vibrate(200);
            Handler handler = new Handler();
            Animation shake;
            shake = AnimationUtils.loadAnimation(this, R.anim.shake_num1);
            // The shake is applied to the whole numLayout container, not to a single key.
            View view = findViewById(R.id.numLayout);
            view.startAnimation(shake);
            // retryRunnable runs 220 ms later, after the shake has started. The wrong digits stay
            // in the buffer until then.
            handler.postDelayed(retryRunnable, 220);
            Toast.makeText(ActivityOldKeypad.this, getString(R.string.showWrong), Toast.LENGTH_SHORT).show();

        }
    }

    // Hàm này check số lần nhập vào ko quá 4 !
    /**
     * Add a digit to the current PIN buffer, capping at {@link #maxDigits}.
     * Updates the PIN dot indicators in the process.
     *
     * @param digit single-character string representing the pressed key
     */
    public void appendDigit(String digit) {
        // Increment, check, and undo if over the cap, so digitCount stays within 0..maxDigits. A
        // fifth press at 4 leaves both the count and the buffer unchanged.
        digitCount++;
        if (digitCount <= maxDigits) {
            updateDots(digitCount);
            this.pinBuffer.append(digit);
        } else {
            digitCount--;
        }
    }

    //update số lượng chấm ( 4 chấm ! )
    /**
     * Refresh the four PIN dots and the delete/empty-hint TextViews according
     * to the number of digits currently typed.
     * <ul>
     *   <li>1-4 digits — show the delete label and fill that many dots.</li>
     *   <li>any other count — show the hint, 4 empty dots.</li>
     * </ul>
     *
     * @param digitCount number of digits currently accepted
     */
    public void updateDots(Integer digitCount) {
        // Only counts 1 to 4 are handled individually. 0, or a negative count from
        // decrementDigitCount, falls into the reset branch.
        if (digitCount == 1) {
            dot1.setImageResource(R.drawable.dot_active);
            dot2.setImageResource(R.drawable.dot_inactive);
            dot3.setImageResource(R.drawable.dot_inactive);
            dot4.setImageResource(R.drawable.dot_inactive);
            statusText.setVisibility(View.VISIBLE);
            emptyHint.setVisibility(View.GONE);
        } else if (digitCount == 2) {
            dot1.setImageResource(R.drawable.dot_active);
            dot2.setImageResource(R.drawable.dot_active);
            dot3.setImageResource(R.drawable.dot_inactive);
            dot4.setImageResource(R.drawable.dot_inactive);
            statusText.setVisibility(View.VISIBLE);
            emptyHint.setVisibility(View.GONE);
        } else if (digitCount== 3) {
            dot1.setImageResource(R.drawable.dot_active);
            dot2.setImageResource(R.drawable.dot_active);
            dot3.setImageResource(R.drawable.dot_active);
            dot4.setImageResource(R.drawable.dot_inactive);
            statusText.setVisibility(View.VISIBLE);
            emptyHint.setVisibility(View.GONE);
        } else if (digitCount == 4) {
            dot1.setImageResource(R.drawable.dot_active);
            dot2.setImageResource(R.drawable.dot_active);
            dot3.setImageResource(R.drawable.dot_active);
            dot4.setImageResource(R.drawable.dot_active);
            statusText.setVisibility(View.VISIBLE);
            emptyHint.setVisibility(View.GONE);
        } else {
            dot1.setImageResource(R.drawable.dot_inactive);
            dot2.setImageResource(R.drawable.dot_inactive);
            dot3.setImageResource(R.drawable.dot_inactive);
            dot4.setImageResource(R.drawable.dot_inactive);
            statusText.setVisibility(View.GONE);
            emptyHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    /**
     * {@inheritDoc}
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    // access to some vars
    /** Sets the digit count. */
    public static int setDigitCount(ActivityOldKeypad keypad, int count) {
        // Only the counter changes. Callers must refresh the dots and buffer themselves to keep
        // them consistent.
        keypad.digitCount = count;
        return count;
    }

    /** Returns the current PIN buffer. */
    public static StringBuilder getPinBuffer(ActivityOldKeypad keypad) {
        return keypad.pinBuffer;
    }

    /** Replaces the PIN buffer. */
    public static StringBuilder setPinBuffer(ActivityOldKeypad keypad, StringBuilder builder) {
        keypad.pinBuffer = builder;
        return builder;
    }

    /** Decrements the digit count, returning its previous value. */
    public static int decrementDigitCount(ActivityOldKeypad keypad) {
        // There is no lower bound, so decrementing at 0 gives -1.
        return keypad.digitCount--;
    }

    /** Returns the current digit count. */
    public static int getDigitCount(ActivityOldKeypad keypad) {
        return keypad.digitCount;
    }


}
