/*
 * Checks under Robolectric that SetTextActivity's slide-text preference shows its stored text as
 * its title. It covers the title at start, after setText, and after the "key_slide_text" shared
 * preference is changed from outside. The second test also expects that, once the activity is
 * paused, later writes to that key no longer reach the title.
 */
package com.dradador.photokeypad.main;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SetTextActivityTest {

    @Test
    public void changedSlideTextBecomesTheTitle() {
        ActivityController<SetTextActivity> controller = Robolectric.buildActivity(SetTextActivity.class).setup();
        SetTextActivity activity = controller.get();
        // With nothing stored, the title starts as "slide to unlock".
        assertEquals("slide to unlock", activity.slideTextPreference.getTitle());

        activity.slideTextPreference.setText("Swipe me");
        // setText is expected to write straight into the default shared preferences under
        // "key_slide_text", and the title must follow it.
        assertEquals("Swipe me", PreferenceManager.getDefaultSharedPreferences(activity).getString("key_slide_text", null));
        assertEquals("Swipe me", activity.slideTextPreference.getTitle());

        // A write made outside the preference must still flow back into both its text and its
        // title; commit() is synchronous, so the assertions already see the new value.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("key_slide_text", "Hello").commit();
        assertEquals("Hello", activity.slideTextPreference.getText());
        assertEquals("Hello", activity.slideTextPreference.getTitle());
    }

    @Test
    public void storedTextIsTheTitleAtStartAndPausedScreenStopsFollowing() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("key_slide_text", "Open up").commit();
        ActivityController<SetTextActivity> controller = Robolectric.buildActivity(SetTextActivity.class).setup();
        assertEquals("Open up", controller.get().slideTextPreference.getTitle());

        // After pause the title must stay "Open up", though the stored value is now "Later".
        controller.pause();
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putString("key_slide_text", "Later").commit();
        assertEquals("Open up", controller.get().slideTextPreference.getTitle());
    }
}
