/*
 * Robolectric test of how the old keypad picks its key backgrounds from the "list_image_btns"
 * preference in MY_PREFS: ten image paths joined by ':', with position i decorating KEYS[i]. A
 * missing file leaves its key on the default, and a list one name short leaves every key on the
 * default. Native graphics mode makes PNG writing and decoding real, so decoded widths can be
 * checked.
 */
package com.dradador.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeypadBackgroundTest {

    /**
     * List positions map to keys 1 to 9 then 0, so key1.png, at position 1, belongs to key 2.
     */
    private static final int[] KEYS = {R.id.buttonKeypad1, R.id.buttonKeypad2, R.id.buttonKeypad3, R.id.buttonKeypad4,
            R.id.buttonKeypad5, R.id.buttonKeypad6, R.id.buttonKeypad7, R.id.buttonKeypad8, R.id.buttonKeypad9,
            R.id.buttonKeypad0};

    /**
     * The test images are 7 pixels wide, which tells a background decoded from them apart from a
     * default one.
     */
    private static boolean fromFile(ActivityOldKeypad keypad, int key) {
        Drawable background = keypad.findViewById(key).getBackground();
        return background instanceof BitmapDrawable && ((BitmapDrawable) background).getBitmap().getWidth() == 7;
    }

    @Test
    public void keyBackgroundsComeFromTenSavedImagesElseDefaults() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            File file = new File(context.getFilesDir(), "key" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Builds "p0:p1:...:p9" with no leading or trailing colon.
            list.append(i == 0 ? "" : ":").append(file.getPath());
        }
        // Deleted after the list is built, so position 1 still names a path but no file.
        new File(context.getFilesDir(), "key1.png").delete();
        context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit()
                .putString("list_image_btns", list.toString()).commit();

        // setup() takes the activity through create, start and resume, so the backgrounds are
        // already set.
        ActivityOldKeypad keypad = Robolectric.buildActivity(ActivityOldKeypad.class).setup().get();
        for (int i = 0; i < 10; i++) {
            // key 2's file is gone: it keeps its default colour
            assertEquals("key " + i, i != 1, fromFile(keypad, KEYS[i]));
        }

        // a list of fewer than ten names leaves every key on its default
        context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).edit()
                .putString("list_image_btns", list.substring(0, list.lastIndexOf(":"))).commit();
        // Cutting at the last ':' drops key9.png, leaving nine names.
        keypad = Robolectric.buildActivity(ActivityOldKeypad.class).setup().get();
        for (int key : KEYS) {
            assertFalse(fromFile(keypad, key));
        }
    }
}
