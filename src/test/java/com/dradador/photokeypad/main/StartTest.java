/*
 * Builds the chosen activity with native graphics, draws its decor view into an ARGB bitmap saved
 * as a PNG file, and walks the view tree to print what is shown. activityClass decides which
 * activity starts, and launchIntent shapes the intent to match; both read the same start.activity
 * property. collect then fills the text and button lists in tree order, depth first.
 */
package com.dradador.photokeypad.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What ./start runs: opens the launcher activity (or the one named by -Dstart.activity) as Android
 * does, saves a picture of the screen to target/screen.png and prints the texts shown on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startShowsTheScreen() throws Exception {
        // setup() drives the activity through create, start, resume and visible, so the decor view
        // is laid out and has a size before it is drawn.
        Activity activity = Robolectric.buildActivity(activityClass(), launchIntent()).setup().get();
        View screen = activity.getWindow().getDecorView();

        // Math.max(1, ...) is needed because createBitmap throws on a zero width or height, which
        // an unmeasured view would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File picture = new File("target/screen.png");
        // mkdirs creates target/ when it does not exist yet; without it, opening the output stream
        // would fail.
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        List<String> texts = new ArrayList<>();
        List<View> buttons = new ArrayList<>();
        collect(screen, texts, buttons);
        System.out.println("Started " + activity.getClass().getName() + ", screen saved to " + picture);
        for (String text : texts) System.out.println("  " + text);

        // The launcher screen opens with its seven buttons.
        if (activity instanceof MainActivity) assertEquals(7, buttons.size());
    }

    /**
     * With the property empty, the class comes from the package's launcher intent. A name without
     * a dot is matched against the declared activities by its "." + name suffix, so "Activity"
     * does not match "MainActivity". A dotted name is used as given. When a bare name matches
     * nothing, it stays bare and Class.forName throws.
     */
    private static Class<? extends Activity> activityClass() throws Exception {
        String name = System.getProperty("start.activity", "");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        if (name.isEmpty()) {
            Intent launcher = pm.getLaunchIntentForPackage("com.dradador.photokeypad.main");
            assertNotNull(launcher);
            name = launcher.getComponent().getClassName();
        } else if (!name.contains(".")) {
            for (ActivityInfo info : pm.getPackageInfo("com.dradador.photokeypad.main", PackageManager.GET_ACTIVITIES).activities) {
                if (info.name.endsWith("." + name)) {
                    name = info.name;
                    break;
                }
            }
        }
        return Class.forName(name).asSubclass(Activity.class);
    }

    private static Intent launchIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The launcher category is added only when the default launcher activity is started; a
        // named activity gets a plain MAIN intent.
        if (System.getProperty("start.activity", "").isEmpty()) intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return intent;
    }

    private static void collect(View view, List<String> texts, List<View> buttons) {
        // This return comes before the recursion, so a hidden or gone view is skipped together
        // with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Non-empty text wins. Otherwise the content description is printed in brackets, so a
        // description "Play" shows as "[Play]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            texts.add("[" + view.getContentDescription() + "]");
        }
        // Only ImageViews with a click listener count as buttons; this is the count the
        // seven-button check for MainActivity uses.
        if (view instanceof ImageView && view.hasOnClickListeners()) buttons.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, buttons);
        }
    }
}
