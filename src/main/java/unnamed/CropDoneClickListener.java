package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.dradador.photokeypad.main.CropImageUI;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the framed part of the picture as crop.png under WallpaperImageUtils.storageDir, returns
 * its path as "img_direction" with RESULT_OK and closes the screen. If writing fails no result is
 * set, so the caller sees RESULT_CANCELED.
 */
public class CropDoneClickListener implements View.OnClickListener {

    final CropImageUI activity;

    public CropDoneClickListener(CropImageUI activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bitmap bitmap = activity.cropView.getCropImage();
        String directionFile = WallpaperImageUtils.storageDir + "/crop.png";
        try {
            FileOutputStream fOutputStream = new FileOutputStream(directionFile);
            // Quality 100 has no effect here, since PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);
            // Closed before the result is set, so the file is complete when the caller reads the
            // path.
            fOutputStream.close();

            Intent intent = new Intent();
            intent.putExtra("img_direction", directionFile);
            activity.setResult(Activity.RESULT_OK, intent);
        } catch (IOException e) {
            Log.d("hanvcrop", "crop not saved: " + e);
        }
        // Runs after success and failure alike, so the screen always closes.
        activity.finish();
    }

}
