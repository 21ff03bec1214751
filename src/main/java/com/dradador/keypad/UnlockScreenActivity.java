/*
 * Builds a two-page lock screen and checks a typed PIN against the one saved in MY_PREFS. onCreate
 * inflates both pages, gives each key a listener object bound to this activity, and paints the
 * date, slide text and background from two preference stores before handing the pages to a pager.
 * Digits arrive through addDigit, which fills passcodeBuffer and lights the four dots.
 * checkPassword either closes the screen or, at four wrong digits, shakes the keypad and posts
 * resetRunnable. The static accessors let the listener and task classes in package unnamed reach
 * the private buffer and count.
 */
package com.dradador.keypad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.ShimmerAnimator;
import unnamed.ShimmerTextView;
import unnamed.UnlockCheckTask;
import unnamed.UnlockKeypad0Click;
import unnamed.UnlockKeypad1Click;
import unnamed.UnlockKeypad2Click;
import unnamed.UnlockKeypad3Click;
import unnamed.UnlockKeypad4Click;
import unnamed.UnlockKeypad5Click;
import unnamed.UnlockKeypad6Click;
import unnamed.UnlockKeypad7Click;
import unnamed.UnlockKeypad8Click;
import unnamed.UnlockKeypad9Click;
import unnamed.UnlockKeypadBackspaceClick;
import unnamed.UnlockPageChangeListener;
import unnamed.UnlockPagerAdapter;
import unnamed.UnlockResetTask;

/**
 * The lock screen, opened by MainService when the screen turns off.
 * <p>
 * Two pages over the chosen background: page 1 (shown first) holds the date and the slide text,
 * page 0 the PIN keypad. The saved PIN closes the screen.
 */
public class UnlockScreenActivity extends Activity {

    /**
     * Public and static so code outside this class can open the same preference file by name.
     */
    public static String prefsName = "MY_PREFS";
    int prefsMode = Activity.MODE_PRIVATE;
    private SharedPreferences prefs;
    /**
     * Bound used only by addDigit; checkPassword tests the literal length 4 and the page has four
     * dots, so changing this alone changes neither.
     */
    private int maxDigits = 4;

    // digits typed on the PIN page
    private StringBuilder passcodeBuffer;
    /**
     * addDigit raises this together with passcodeBuffer; through the static helpers below, other
     * classes can change either one, and they must keep the two in step.
     */
    private int digitCount;

    ImageView dot1;
    ImageView dot2;
    ImageView dot3;
    ImageView dot4;

    /** The PIN page while it is shown; null on the lock page. */
    public Object selectedItem;

    /**
     * Both runnables are made once per activity, so every post reuses the same object.
     */
    private Runnable checkRunnable = new UnlockCheckTask(this);
    private Runnable resetRunnable = new UnlockResetTask(this);

    public static StringBuilder getPasscodeBuffer(UnlockScreenActivity activity) {
        return activity.passcodeBuffer;
    }

    // returns the count before it is decremented
    public static int decrementDigitCount(UnlockScreenActivity activity) {
        // With a count of 3 this returns 3 and leaves 2; it has no lower bound, so a caller must
        // check the count first.
        return activity.digitCount--;
    }

    public static int getDigitCount(UnlockScreenActivity activity) {
        return activity.digitCount;
    }

    public static int setDigitCount(UnlockScreenActivity activity, int count) {
        activity.digitCount = count;
        return count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences(prefsName, prefsMode);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // the status bar stays only when the settings ask for it
        if (!prefs.getBoolean("statusbar_show", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_unlock_screen);
        // A new empty buffer on each creation, so no digits carry over from an earlier lock.
        passcodeBuffer = new StringBuilder();

        // Inflated without a parent and passed to the adapter as PIN page then lock page, which
        // fixes their indexes at 0 and 1.
        View pinPage = getLayoutInflater().inflate(R.layout.unlock_page_pin, null);
        View lockPage = getLayoutInflater().inflate(R.layout.unlock_page_lock, null);

        // keys of the PIN page
        pinPage.findViewById(R.id.unlockKey0).setOnClickListener(new UnlockKeypad0Click(this));
        pinPage.findViewById(R.id.unlockKey1).setOnClickListener(new UnlockKeypad1Click(this));
        pinPage.findViewById(R.id.unlockKey2).setOnClickListener(new UnlockKeypad2Click(this));
        pinPage.findViewById(R.id.unlockKey3).setOnClickListener(new UnlockKeypad3Click(this));
        pinPage.findViewById(R.id.unlockKey4).setOnClickListener(new UnlockKeypad4Click(this));
        pinPage.findViewById(R.id.unlockKey5).setOnClickListener(new UnlockKeypad5Click(this));
        pinPage.findViewById(R.id.unlockKey6).setOnClickListener(new UnlockKeypad6Click(this));
        pinPage.findViewById(R.id.unlockKey7).setOnClickListener(new UnlockKeypad7Click(this));
        pinPage.findViewById(R.id.unlockKey8).setOnClickListener(new UnlockKeypad8Click(this));
        pinPage.findViewById(R.id.unlockKey9).setOnClickListener(new UnlockKeypad9Click(this));
        pinPage.findViewById(R.id.unlockDelete).setOnClickListener(new UnlockKeypadBackspaceClick(this));

        dot1 = (ImageView) pinPage.findViewById(R.id.unlockDot1);
        dot2 = (ImageView) pinPage.findViewById(R.id.unlockDot2);
        dot3 = (ImageView) pinPage.findViewById(R.id.unlockDot3);
        dot4 = (ImageView) pinPage.findViewById(R.id.unlockDot4);

        // lock page: the date as the colour picker shows it, and the slide text, in the saved colour
        int textColor = prefs.getInt("lock_text_color", 0);
        // A stored 0 counts as unset, so a colour saved as fully transparent black also shows as
        // white.
        if (textColor == 0) {
            textColor = Color.WHITE;
        }
        TextView dateView = (TextView) lockPage.findViewById(R.id.unlockDate);
        // Short weekday, year, short month and two-digit day in the default locale; the text is
        // set once here and is not refreshed while the screen stays open.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, yyyy MMM dd");
        dateView.setText(sdf.format(Calendar.getInstance().getTime()));
        dateView.setTextColor(textColor);

        // Slide text and device image come from the default store, while colour, wallpaper and
        // password come from MY_PREFS.
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        ShimmerTextView slideText = (ShimmerTextView) lockPage.findViewById(R.id.unlockSlideText);
        slideText.setText(defaultPrefs.getString("key_slide_text", getString(R.string.slide_to_unlock)));
        slideText.setTextColor(textColor);
        new ShimmerAnimator().setDuration(2000).start(slideText);

        // background: the device image, else the bundled wallpaper, else the plain colour
        Drawable background = null;
        // An empty string means nothing was chosen; the device image is tried first, so it wins
        // when both are set.
        String deviceImage = defaultPrefs.getString("deviceimagebackground", "");
        String wallpaper = prefs.getString("imagebackground", "");
        if (!deviceImage.equals("")) {
            if (deviceImage.startsWith("content:")) {
                // MainActivity_Old stores the picked image's uri
                try {
                    // If the uri cannot be opened, the IOException is caught and background stays
                    // null, which falls back to the colour.
                    background = Drawable.createFromStream(
                            getContentResolver().openInputStream(Uri.parse(deviceImage)), null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // MainActivity stores the path of its copy
                background = Drawable.createFromPath(deviceImage);
            }
        } else if (!wallpaper.equals("")) {
            try {
                background = Drawable.createFromStream(getAssets().open("wallpaper/" + wallpaper), null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        View root = findViewById(R.id.unlockRoot);
        // Null covers three cases: nothing chosen, an unreadable image and a failed decode. All
        // three show R.color.bk.
        if (background != null) {
            root.setBackgroundDrawable(background);
        } else {
            root.setBackgroundResource(R.color.bk);
        }

        FrameLayout overlay = (FrameLayout) findViewById(R.id.unlockOverlay);
        ViewPager pager = (ViewPager) findViewById(R.id.unlockPager);
        pager.setAdapter(new UnlockPagerAdapter(this, new View[]{pinPage, lockPage}));
        pager.setOnPageChangeListener(new UnlockPageChangeListener(this, overlay));
        // Index 1 is the lock page; the keypad is reached by paging back to index 0.
        pager.setCurrentItem(1);
    }

    @Override
    public void onBackPressed() {
        // back does not unlock
    }

    // checks the PIN shortly after a key
    public void scheduleCheck() {
        // A Handler built with no looper uses the calling thread's looper. Each call posts another
        // check, so quick presses each get their own delayed run.
        Handler handler = new Handler();
        handler.postDelayed(checkRunnable, 80);
    }

    public void checkPassword() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        prefs = getSharedPreferences(prefsName, prefsMode);
        String savedPassword = prefs.getString("password", "");
        // With saved 1234: typed 12 matches neither branch and waits; 1235 reaches length 4 and is
        // rejected; 1234 finishes. A shorter saved PIN matches as soon as it is typed in full.
        if (passcodeBuffer.toString().equals(savedPassword)) {
            // unlocked
            finish();
        } else if (passcodeBuffer.length() == 4) {
            // The toast shows at once; the reset runs 220 ms after the shake starts.
            v.vibrate(200);
            Handler handler = new Handler();
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            findViewById(R.id.unlockKeypad).startAnimation(shake);
            handler.postDelayed(resetRunnable, 220);
            Toast.makeText(this, getString(R.string.showWrong), Toast.LENGTH_SHORT).show();
        }
    }

    public void addDigit(String digit) {
        // The count is raised before the test: with four digits typed, a fifth press makes 5,
        // fails, goes back to 4, and its digit is dropped.
        digitCount++;
        if (digitCount <= maxDigits) {
            updatePinDots(digitCount);
            passcodeBuffer.append(digit);
        } else {
            digitCount--;
        }
    }

    /**
     * Lights dots 1 to count and clears the rest: 2 shows two active, 0 clears all, and anything
     * above 4 lights all four.
     */
    public void updatePinDots(Integer count) {
        dot1.setImageResource(count >= 1 ? R.drawable.dot_active : R.drawable.dot_inactive);
        dot2.setImageResource(count >= 2 ? R.drawable.dot_active : R.drawable.dot_inactive);
        dot3.setImageResource(count >= 3 ? R.drawable.dot_active : R.drawable.dot_inactive);
        dot4.setImageResource(count >= 4 ? R.drawable.dot_active : R.drawable.dot_inactive);
    }
}
