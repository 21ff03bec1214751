/*
 * Robolectric tests for the lock screen cover three areas: MainService launching it on screen-off,
 * PIN entry on the keypad page of its two-page ViewPager, and how it reads its look from
 * preferences. Setup stores 1234 as the password, so keys 1 to 4 unlock and keys 5 to 8 are wrong.
 * Keys are clicked one at a time with 100 ms of main-looper time after each, so work the activity
 * posts can run before the next digit. Background, text colour, slide text and the status bar flag
 * come from MY_PREFS and the default preferences. Each open() builds a fresh activity, so it picks
 * up values written just before.
 */
package com.dradador.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradador.photokeypad.main.MainService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import unnamed.ShimmerTextView;

@RunWith(RobolectricTestRunner.class)
public class UnlockScreenActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Written with commit, so the value is in place before any activity or service built in a
        // test reads it.
        myPrefs().edit().putString("password", "1234").commit();
    }

    @Test
    public void screenOffLocksAndTheSavedPinUnlocks() {
        // The service is created and started so it is listening before the screen-off broadcast is
        // sent.
        Robolectric.buildService(MainService.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // A zero-length idle runs the broadcast delivery already queued on the main looper.
        idle(0);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UnlockScreenActivity.class.getName(), started.getComponent().getClassName());
        // The service starts the lock screen from a non-activity context, which Android only
        // allows with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Builds the activity from the intent the service sent, so it sees exactly that intent.
        UnlockScreenActivity activity = Robolectric.buildActivity(UnlockScreenActivity.class, started).setup().get();
        ((ViewPager) activity.findViewById(R.id.unlockPager)).setCurrentItem(0);
        // No OK key is pressed: the fourth matching digit by itself is expected to finish the
        // activity.
        type(activity, R.id.unlockKey1, R.id.unlockKey2, R.id.unlockKey3, R.id.unlockKey4);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stoppedServiceNoLongerLocks() {
        ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
        // Once the service is destroyed, a later screen-off must start nothing.
        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wrongPinVibratesShakesTellsAndClears() {
        UnlockScreenActivity activity = openPinPage();
        type(activity, R.id.unlockKey5, R.id.unlockKey6, R.id.unlockKey7, R.id.unlockKey8);

        assertFalse(activity.isFinishing());
        assertEquals(app.getString(R.string.showWrong), ShadowToast.getTextOfLatestToast());
        // A wrong PIN vibrates for exactly 200 ms.
        assertEquals(200, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertFalse(shadowOf((View) activity.findViewById(R.id.unlockKeypad)).getAnimations().isEmpty());
        // The reset checks below run only after 300 ms more of looper time, on top of the 100 ms
        // after each key.
        idle(300);
        assertEquals("", UnlockScreenActivity.getPasscodeBuffer(activity).toString());
        assertEquals(0, UnlockScreenActivity.getDigitCount(activity));
        assertDot(activity, R.id.unlockDot1, R.drawable.dot_inactive);

        // three digits are no verdict yet, and back does not unlock
        type(activity, R.id.unlockKey1, R.id.unlockKey2, R.id.unlockKey3);
        // Three digits leave the PIN unchecked, and onBackPressed must not finish the lock screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deleteRemovesTheLastDigit() {
        UnlockScreenActivity activity = openPinPage();
        // Delete removes the 9 and leaves "1" in the buffer, so only the first dot stays lit.
        type(activity, R.id.unlockKey1, R.id.unlockKey9, R.id.unlockDelete);
        assertEquals("1", UnlockScreenActivity.getPasscodeBuffer(activity).toString());
        assertDot(activity, R.id.unlockDot1, R.drawable.dot_active);
        assertDot(activity, R.id.unlockDot2, R.drawable.dot_inactive);

        // Typing 2, 3 and 4 gives 1234, which shows the deleted digit no longer counts toward the
        // four.
        type(activity, R.id.unlockKey2, R.id.unlockKey3, R.id.unlockKey4);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backgroundIsDeviceImageElseWallpaperElseColour() throws Exception {
        // a file path (MainActivity) wins over a chosen wallpaper
        File file = new File(app.getFilesDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 7x5 PNG; its width of 7 identifies which of the sources the background came from.
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        defaultPrefs().edit().putString("deviceimagebackground", file.getPath()).commit();
        // A wallpaper name is also set, to show that the device image path outranks it.
        myPrefs().edit().putString("imagebackground", "missing.jpg").commit();
        assertEquals(7, backgroundBitmap(open()).getWidth());

        // a content uri (MainActivity_Old)
        Uri uri = Uri.parse("content://media/external/images/media/3");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Robolectric's content resolver serves these bytes, a 6x4 PNG, for the uri.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        defaultPrefs().edit().putString("deviceimagebackground", uri.toString()).commit();
        assertEquals(6, backgroundBitmap(open()).getWidth());

        // a bundled wallpaper from assets/wallpaper
        String asset = app.getAssets().list("wallpaper")[0];
        Bitmap expected = ((BitmapDrawable) Drawable.createFromStream(app.getAssets().open("wallpaper/" + asset), null)).getBitmap();
        // An empty deviceimagebackground counts as not set, so the asset name takes over.
        defaultPrefs().edit().putString("deviceimagebackground", "").commit();
        myPrefs().edit().putString("imagebackground", asset).commit();
        assertEquals(expected.getWidth(), backgroundBitmap(open()).getWidth());

        // nothing chosen: the colour bk
        myPrefs().edit().putString("imagebackground", "").commit();
        // With both keys empty, the root gets a plain ColorDrawable of R.color.bk instead of a
        // bitmap.
        Drawable background = open().findViewById(R.id.unlockRoot).getBackground();
        assertEquals(app.getResources().getColor(R.color.bk), ((ColorDrawable) background).getColor());
    }

    @Test
    public void lockPageShowsDateAndSlideTextInTheSavedColour() {
        myPrefs().edit().putInt("lock_text_color", Color.GREEN).commit();
        defaultPrefs().edit().putString("key_slide_text", "swipe up").commit();
        UnlockScreenActivity activity = open();

        TextView date = (TextView) activity.findViewById(R.id.unlockDate);
        ShimmerTextView slide = (ShimmerTextView) activity.findViewById(R.id.unlockSlideText);
        // The date text must equal today formatted with this pattern in the default locale.
        assertEquals(new SimpleDateFormat("EEE, yyyy MMM dd").format(Calendar.getInstance().getTime()), date.getText().toString());
        assertEquals(Color.GREEN, date.getCurrentTextColor());
        assertEquals("swipe up", slide.getText().toString());
        assertEquals(Color.GREEN, slide.getCurrentTextColor());
        // the shimmer runs across the laid-out slide text
        idle(500);
        // After 500 ms the shimmer gradient must have moved past 0, which needs the slide text
        // laid out with a width.
        assertTrue(slide.getGradientX() > 0);

        // no colour saved (0) is white, no text saved is the default text
        myPrefs().edit().putInt("lock_text_color", 0).commit();
        defaultPrefs().edit().remove("key_slide_text").commit();
        activity = open();
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.unlockDate)).getCurrentTextColor());
        assertEquals(app.getString(R.string.slide_to_unlock),
                ((TextView) activity.findViewById(R.id.unlockSlideText)).getText().toString());
    }

    @Test
    public void statusBarShowsOnlyWhenAsked() {
        // By default the window is full screen, which hides the status bar.
        int flags = open().getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        myPrefs().edit().putBoolean("statusbar_show", true).commit();
        flags = open().getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void overlayDimsThePinPageOnly() {
        UnlockScreenActivity activity = open();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.unlockPager);
        View overlay = activity.findViewById(R.id.unlockOverlay);
        // The pager opens on page 1, the lock page; page 0 holds the PIN keypad.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, overlay.getVisibility());

        // sliding towards the PIN page fades the overlay in
        pager.beginFakeDrag();
        // A drag of a quarter width toward page 0 makes the overlay visible with an alpha strictly
        // between 0 and 160.
        pager.fakeDragBy(pager.getWidth() / 4f);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        int alpha = Color.alpha(((ColorDrawable) overlay.getBackground()).getColor());
        assertTrue(alpha > 0 && alpha < 160);
        pager.endFakeDrag();

        // Jumps without animation; idle(0) then lets the page-change callbacks run.
        pager.setCurrentItem(0, false);
        idle(0);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // While page 0 is showing, selectedItem is the keypad's parent view; on page 1 it is null.
        assertSame(activity.findViewById(R.id.unlockKeypad).getParent(), activity.selectedItem);

        pager.setCurrentItem(1, false);
        idle(0);
        assertEquals(View.GONE, overlay.getVisibility());
        assertNull(activity.selectedItem);
    }

    private UnlockScreenActivity open() {
        return Robolectric.buildActivity(UnlockScreenActivity.class).setup().get();
    }

    /**
     * Page 0 holds the keypad, so tests switch there before typing.
     */
    private UnlockScreenActivity openPinPage() {
        UnlockScreenActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.unlockPager)).setCurrentItem(0);
        return activity;
    }

    /**
     * Clicks each id in order with 100 ms of looper time after each, so delayed work posted by one
     * click runs before the next.
     */
    private void type(UnlockScreenActivity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
            idle(100);
        }
    }

    private static void assertDot(UnlockScreenActivity activity, int dot, int drawable) {
        ImageView view = (ImageView) activity.findViewById(dot);
        // Identifies the dot's image by the resource id Robolectric recorded when the drawable was
        // created.
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /**
     * Throws ClassCastException if the root background is a colour, so it is used only where an
     * image is expected.
     */
    private static Bitmap backgroundBitmap(UnlockScreenActivity activity) {
        return ((BitmapDrawable) activity.findViewById(R.id.unlockRoot).getBackground()).getBitmap();
    }

    /**
     * Advances the main looper's clock by the given time and runs whatever falls due; 0 runs only
     * what is already queued.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private android.content.SharedPreferences myPrefs() {
        return app.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
    }

    private android.content.SharedPreferences defaultPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }
}
