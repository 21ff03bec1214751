/*
 * Robolectric tests for the crop screen, run in native graphics mode so bitmaps hold real pixels
 * for getPixel and compress. Each test saves a 300x200 white PNG with a 10x10 red block at its top
 * left and passes it as a file uri in the img_direction extra. After each rotate button, the
 * position of a red pixel shows which way the shown bitmap turned. Done is expected to finish with
 * RESULT_OK and to return, in the same extra, the path of a 250x250 PNG.
 */
package com.dradador.photokeypad.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import unnamed.WallpaperImageUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageUITest {

    /**
     * A fresh folder for each test; it also serves as the wallpaper storage directory.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // A 300x200 white picture with a red corner at its top left, opened in the crop screen.
    private CropImageUI openCropScreen() throws Exception {
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        // The red block covers 0 to 9 on both axes, so a single probe pixel finds the corner after
        // any rotation.
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                picture.setPixel(x, y, Color.RED);
            }
        }
        File file = folder.newFile("picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // storageDir is a static field, so this setting redirects where the crop result is written
        // for everything in the same JVM that runs after it.
        WallpaperImageUtils.storageDir = folder.getRoot().getAbsolutePath();
        Intent intent = new Intent().putExtra("img_direction", Uri.fromFile(file).toString());
        return Robolectric.buildActivity(CropImageUI.class, intent).setup().get();
    }

    private static Bitmap shown(CropImageUI activity) {
        // Reads the bitmap currently shown in cropView, which is replaced on each rotation.
        return ((BitmapDrawable) activity.cropView.getDrawable()).getBitmap();
    }

    @Test
    public void rotateAndDoneReturnsTheCroppedFile() throws Exception {
        CropImageUI activity = openCropScreen();

        activity.findViewById(R.id.ButtonRotateRight).performClick();
        activity.findViewById(R.id.ButtonDone).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("img_direction");
        assertTrue(new File(path).exists());
        byte[] png = Files.readAllBytes(new File(path).toPath());
        Bitmap cropped = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The output is 250x250 even though the picture turned right is 200x300.
        assertEquals(250, cropped.getWidth());
        assertEquals(250, cropped.getHeight());
    }

    @Test
    public void rotateButtonsTurnByTheirAngle() throws Exception {
        CropImageUI activity = openCropScreen();

        // 90 and right turn clockwise: the red corner goes to the top right.
        activity.findViewById(R.id.Button90).performClick();
        // A quarter turn swaps the sides, so 300x200 becomes 200 wide, and the red corner lands at
        // x 199, y 0.
        assertEquals(200, shown(activity).getWidth());
        assertEquals(Color.RED, shown(activity).getPixel(199, 0));

        // Left turns back: top left again.
        activity.findViewById(R.id.ButtonRotateLeft).performClick();
        // The turn back restores 300 wide with red at 0,0.
        assertEquals(300, shown(activity).getWidth());
        assertEquals(Color.RED, shown(activity).getPixel(0, 0));

        activity.findViewById(R.id.ButtonRotateRight).performClick();
        // Turning right again puts red back at 199,0 on the 200x300 bitmap.
        assertEquals(Color.RED, shown(activity).getPixel(199, 0));

        // 180 from there: bottom left.
        activity.findViewById(R.id.Button180).performClick();
        // A half turn keeps the 200x300 size and moves the corner from the top right to the bottom
        // left, at 0,299.
        assertEquals(300, shown(activity).getHeight());
        assertEquals(Color.RED, shown(activity).getPixel(0, 299));
    }
}
