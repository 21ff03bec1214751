/*
 * A screen for entering a new four-digit PIN. Each of the ten key layouts gets its own click
 * listener object, the accepted digits collect in pinBuffer while digitCount tracks how many there
 * are, and the four dot images plus the delete/hint labels follow that count. At start the keys
 * take their backgrounds from a colon-separated list of image paths in shared preferences, with
 * solid drawables as fallback. scheduleSubmit defers submitPin by 80 ms, and only an exactly
 * four-digit buffer is passed on to ActivityConfirmKeypad. Static accessors let code outside the
 * class read and change the buffer and count.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import unnamed.CreateKeypad0Click;
import unnamed.CreateKeypad1Click;
import unnamed.CreateKeypad2Click;
import unnamed.CreateKeypad3Click;
import unnamed.CreateKeypad4Click;
import unnamed.CreateKeypad5Click;
import unnamed.CreateKeypad6Click;
import unnamed.CreateKeypad7Click;
import unnamed.CreateKeypad8Click;
import unnamed.CreateKeypad9Click;
import unnamed.CreateKeypadBackspaceClick;
import unnamed.CreateKeypadCallStateListener;
import unnamed.CreateKeypadCancelClick;
import unnamed.CreateKeypadClearLongClick;
import unnamed.CreateKeypadSubmitTask;
import unnamed.CreateKeypadResetTask;

public class ActivityCreateKeypad2 extends Activity {

    // ---------------------------------------------PASSWORD DISPLAY------------------------------------------------
    /* Number of digits displayed when entering the code */
    private int maxDigits = 4;
    /**
     * Created in onCreate and registered for call-state changes; the same instance is kept so
     * onDestroy can unregister exactly this listener.
     */
    private CreateKeypadCallStateListener phoneStateListener;
    private RelativeLayout buttonLayout1;
    private RelativeLayout buttonLayout2;
    private RelativeLayout buttonLayout3;
    private RelativeLayout buttonLayout4;
    private RelativeLayout buttonLayout5;
    private RelativeLayout buttonLayout6;
    private RelativeLayout buttonLayout7;
    private RelativeLayout buttonLayout8;
    private RelativeLayout buttonLayout9;
    private RelativeLayout buttonLayout10;
    // ---------------------------------------------IMPORT FROM SETTING----------------------------------------------
    public static String prefsName = "MY_PREFS";
    /**
     * Private mode, so only this app can read the "MY_PREFS" file holding the image list.
     */
    int prefsMode = Activity.MODE_PRIVATE;
    private SharedPreferences prefs;
    boolean flag = false;
    private int timeout = 60;
    private int delay = 30;
    private int[] colors = new int[]{Color.BLUE, Color.RED, Color.GREEN, Color.CYAN};
    String buttonImage1 = "None";
    String buttonImage2 = "None";
    String buttonImage3 = "None";
    String buttonImage4 = "None";
    String buttonImage5 = "None";
    String buttonImage6 = "None";
    String buttonImage7 = "None";
    String buttonImage8 = "None";
    String buttonImage9 = "None";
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
    String imageButtonList;
    //---------------------------------------------------------------------------------------------------------------
    /* CIRCLESSSSSSSSSS  - Vòng tròn hiển thị trạng thái nhập password ! */
    ImageView dot1;
    ImageView dot2;
    ImageView dot3;
    ImageView dot4;
    /**
     * Digits in the order they were pressed; submitPin checks its length and sends its text on,
     * and setPinBuffer can replace the whole object.
     */
    private StringBuilder pinBuffer;  // Chuỗi chứa giá trị số nhập vào Keypad !
    /**
     * appendDigit updates this together with pinBuffer, but the static helpers set them
     * separately, so a caller that changes one should set the other to match: submitPin looks at
     * the buffer length while the dots follow this count.
     */
    private int digitCount;  // Đếm số lần nhập lên tới maximum là 4 số !
    /**
     * Assigned from R.id.deleteLabel in onCreate, so it is the same TextView as deleteLabel and
     * the visibility changes in updateDots show or hide the delete key.
     */
    TextView statusText;
    private TextView deleteLabel;
    /**
     * Visible only when the count is outside 1 to 4, which includes the empty state; tapping it
     * goes to the cancel listener.
     */
    private TextView emptyHint;

    private Runnable resetRunnable = new CreateKeypadResetTask(this);
    /**
     * Posted by scheduleSubmit() after an 80 ms delay.
     */
    private Runnable submitRunnable = new CreateKeypadSubmitTask(this);

    // --------------------------------------------------Methods
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("dev0042", "create keypad activity");
        // The layout must be set before any findViewById call below, or the lookups would return
        // null.
        setContentView(R.layout.activity_main_t);

        // Created before the listeners are attached, so a key press can never find a null buffer.
        pinBuffer = new StringBuilder();
        // For the following buttons, set onClick Listener !
        buttonLayout1 = (RelativeLayout) findViewById(R.id.buttonKeypad1);
        buttonLayout1.setOnClickListener(new CreateKeypad1Click(this));

        buttonLayout2 = (RelativeLayout) findViewById(R.id.buttonKeypad2);
        buttonLayout2.setOnClickListener(new CreateKeypad2Click(this));

        buttonLayout3 = (RelativeLayout) findViewById(R.id.buttonKeypad3);
        buttonLayout3.setOnClickListener(new CreateKeypad3Click(this));

        buttonLayout4 = (RelativeLayout) findViewById(R.id.buttonKeypad4);
        buttonLayout4.setOnClickListener(new CreateKeypad4Click(this));

        buttonLayout5 = (RelativeLayout) findViewById(R.id.buttonKeypad5);
        buttonLayout5.setOnClickListener(new CreateKeypad5Click(this));

        buttonLayout6 = (RelativeLayout) findViewById(R.id.buttonKeypad6);
        buttonLayout6.setOnClickListener(new CreateKeypad6Click(this));

        buttonLayout7 = (RelativeLayout) findViewById(R.id.buttonKeypad7);
        buttonLayout7.setOnClickListener(new CreateKeypad7Click(this));

        buttonLayout8 = (RelativeLayout) findViewById(R.id.buttonKeypad8);
        buttonLayout8.setOnClickListener(new CreateKeypad8Click(this));

        buttonLayout9 = (RelativeLayout) findViewById(R.id.buttonKeypad9);
        buttonLayout9.setOnClickListener(new CreateKeypad9Click(this));

        buttonLayout10 = (RelativeLayout) findViewById(R.id.buttonKeypad0);
        buttonLayout10.setOnClickListener(new CreateKeypad0Click(this));

        deleteLabel = (TextView) findViewById(R.id.deleteLabel);
        deleteLabel.setOnClickListener(new CreateKeypadBackspaceClick(this));

        emptyHint = (TextView) findViewById(R.id.emptyHint);
        emptyHint.setOnClickListener(new CreateKeypadCancelClick(this));

        // The delete label carries both a tap listener and a separate long-press listener.
        deleteLabel.setOnLongClickListener(new CreateKeypadClearLongClick(this));

        // set each button's icon
        //-----------------------------IMPORTANT------------------------------------------------------------------------------------
        // Sử dụng Shared_pref để lưu một string chứa đường dẫn các ảnh lấy được ! do đó mỗi khi bắt đầu run Activity :
        prefs = getSharedPreferences(prefsName, prefsMode);  // retrieve list of picture's path
        //----------------------------------------------------------------------------------------------------------------------------

        imageButtonList = prefs.getString("list_image_btns", "");
        // Example: "/p/a.png:None:...:/p/j.png" with ten pieces fills buttonImage1 to
        // buttonImage10 in order. The empty default splits into a single empty piece, so the check
        // below fails and every key keeps "None". Java's split also drops trailing empty pieces.
        String[] split = imageButtonList.split(":");
        // At least ten pieces are required; anything past the tenth is ignored, and with fewer
        // than ten no key gets an image.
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
        // The same three-way choice is repeated for each key. "None" gives the key's fixed square
        // drawable, an existing file is loaded as the background, and a path whose file is missing
        // falls back to the same square.
        if (buttonImage1.equals("None") || buttonImage1 == null)
            buttonLayout1.setBackgroundResource(R.drawable.square_white);
        else {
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

        // The log tag traces which branch key 7 took: "4" for no image, "1" when a path was given,
        // then "2" if the file exists or "3" if it does not.
        if (buttonImage7.equals("None") || buttonImage7 == null) {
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

        // The tenth stored path belongs to buttonLayout10, which is the layout found at
        // buttonKeypad0, the "0" key.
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
        statusText = (TextView) findViewById(R.id.deleteLabel);

        phoneStateListener = new CreateKeypadCallStateListener(this);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // A new call-state listener is registered on every onCreate and removed again in onDestroy.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // LISTEN_NONE with the same listener object stops further call-state callbacks, which
        // pairs with the registration in onCreate.
        super.onDestroy();
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;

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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is created for this screen.
        return false;

    }

    // -----------------------------CREATE Method to process Actions
    public void scheduleSubmit() {
        // A new Handler is bound to the calling thread's looper. Call this from the UI thread so
        // submitRunnable runs there.
        Handler handler = new Handler();
        // Each call queues another run of the same submitRunnable; nothing here removes an earlier
        // post that is still pending.
        handler.postDelayed(submitRunnable, 80);
    }

    //Kiểm tra password
    public void submitPin() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Any length other than exactly four makes this a no-op, so an early or partial submit
        // leaves the entry unchanged.
        if (this.pinBuffer.length() == 4) {
            Intent it = new Intent(ActivityCreateKeypad2.this, ActivityConfirmKeypad.class); // navigate to the confirm keypad !
            // The typed code travels to the confirmation screen under the key "new_password".
            it.putExtra("new_password", this.pinBuffer.toString());
            startActivity(it);
            // Finishing removes this screen from the back stack once the confirmation screen has
            // been started.
            finish();
        }
    }

    // Hàm này check số lần nhập vào ko quá 4 !
    public void appendDigit(String digit) {
        // The count is raised first and then tested. Example: with four digits already in, a fifth
        // press makes it 5, which fails the test and is lowered back to 4, so the digit is dropped
        // and the dots stay full.
        digitCount++;
        if (digitCount <= maxDigits) {
            updateDots(digitCount);
            this.pinBuffer.append(digit);
        } else {
            digitCount--;
        }
    }

    //update số lượng chấm ( 4 chấm ! )
    public void updateDots(Integer digitCount) {
        // The Integer parameter is unboxed for each comparison, so passing null would throw a
        // NullPointerException.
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
            // This covers a count of 0 after deleting or clearing, and any out-of-range value: all
            // dots are emptied, the delete label is hidden and the hint is shown.
            dot1.setImageResource(R.drawable.dot_inactive);
            dot2.setImageResource(R.drawable.dot_inactive);
            dot3.setImageResource(R.drawable.dot_inactive);
            dot4.setImageResource(R.drawable.dot_inactive);
            statusText.setVisibility(View.GONE);
            emptyHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    // access to some vars
    public static int setDigitCount(ActivityCreateKeypad2 keypad, int count) {
        // This sets only the field; the dots are not redrawn until updateDots is called with the
        // new value.
        keypad.digitCount = count;
        return count;
    }

    public static StringBuilder getPinBuffer(ActivityCreateKeypad2 keypad) {
        // The live builder is returned, so appending to or deleting from it changes the PIN
        // directly.
        return keypad.pinBuffer;
    }

    public static StringBuilder setPinBuffer(ActivityCreateKeypad2 keypad, StringBuilder builder) {
        keypad.pinBuffer = builder;
        return builder;
    }

    public static int decrementDigitCount(ActivityCreateKeypad2 keypad) {
        // Post-decrement: with a count of 3 it returns 3 and leaves the field at 2.
        return keypad.digitCount--;
    }

    public static int getDigitCount(ActivityCreateKeypad2 keypad) {
        return keypad.digitCount;
    }


}
