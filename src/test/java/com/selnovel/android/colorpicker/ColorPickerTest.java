/*
 * Drives the colour picker's MainActivity by touching its hue/saturation gradient and its
 * brightness strip. It then checks the chosen colour on the preview texts, what Save and Reset
 * write to the "MY_PREFS" preferences, and that the colour comes back from saved state. Each test
 * builds the activity with setup(), so layout is done before pick reads the view sizes. prefs()
 * opens the store that the tests seed and the activity is expected to read.
 */
package com.selnovel.android.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {

    // Hue 120 (a third across), full saturation (top), half brightness (middle of the strip).
    private static final int PICKED = Color.HSVToColor(new float[] { 120f, 1f, 0.5f });

    @Test
    public void pickedColourIsPreviewedAndSaved() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        pick(activity);
        // The colour must reach both the value text and the date preview as soon as the touches
        // land, before anything is saved.
        assertEquals(PICKED, ((TextView) activity.findViewById(R.id.color_value)).getCurrentTextColor());
        assertEquals(PICKED, activity.dateView.getCurrentTextColor());

        activity.findViewById(R.id.save).performClick();
        // The default of 0 makes a missing save fail the comparison with PICKED.
        assertEquals(PICKED, prefs().getInt("lock_text_color", 0));
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetSavesNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pick(activity);
        activity.findViewById(R.id.reset).performClick();
        // Reset must leave the key absent, rather than store some value, and must still close the
        // activity.
        assertFalse(prefs().contains("lock_text_color"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedZeroStartsWhite() {
        // A stored 0 is expected to be treated as unset and replaced by white.
        prefs().edit().putInt("lock_text_color", 0).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Color.WHITE, activity.textcolor);
        assertEquals(Color.WHITE, activity.dateView.getCurrentTextColor());
    }

    @Test
    public void chosenWallpaperIsTheBackgroundUnlessADeviceImageIsSet() {
        // A wallpaper named in MY_PREFS should give a bitmap background. Once
        // "deviceimagebackground" is set in the separate default preferences, the background is
        // expected to be a plain colour instead.
        prefs().edit().putString("imagebackground", "blue.png").commit();
        assertTrue(background(Robolectric.buildActivity(MainActivity.class).setup().get()) instanceof BitmapDrawable);

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("deviceimagebackground", "/sdcard/gallery.png").commit();
        assertTrue(background(Robolectric.buildActivity(MainActivity.class).setup().get()) instanceof ColorDrawable);
    }

    @Test
    public void pickedColourSurvivesSavedState() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        pick(controller.get());
        Bundle state = new Bundle();
        // The controller must pause before saveInstanceState and stop after it, keeping the calls
        // in lifecycle order.
        controller.pause().saveInstanceState(state).stop();

        // Through a Parcel, as Android keeps it, so GradientView.SavedState is rebuilt by its creator.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The test's class loader is passed so that the parcelled state classes can be found when
        // the bundle is read back.
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        // setup(restored) hands the bundle to the new activity as a recreated activity would
        // receive it.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(restored).get();
        assertEquals(PICKED, again.textcolor);
        assertEquals(PICKED, again.dateView.getCurrentTextColor());
    }

    /**
     * A touch at x = width/3 and y = 0 on the gradient gives hue 120 and full saturation; the
     * strip's centre gives brightness 0.5, which together make PICKED. With unlaid-out views the
     * widths would be 0 and every touch would land at the origin.
     */
    private static void pick(MainActivity activity) {
        View gradient = activity.findViewById(R.id.gradient_view);
        View brightness = activity.findViewById(R.id.gradient_view_brightness);
        touch(gradient, gradient.getWidth() / 3f, 0f);
        touch(brightness, brightness.getWidth() / 2f, brightness.getHeight() / 2f);
    }

    private static void touch(View view, float x, float y) {
        // Only ACTION_DOWN is sent, with event times and meta state of 0, so a single down must be
        // enough to choose the colour.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }

    private static Drawable background(MainActivity activity) {
        // The first child of android.R.id.content is the root of the activity's own layout.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getBackground();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
    }
}
