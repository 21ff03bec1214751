package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.dradador.photokeypad.main.CropImageUI;

/**
 * Turns the picture in the crop view 90 degrees clockwise.
 */
public class Rotate90ClickListener implements View.OnClickListener {

    final CropImageUI activity;

    public Rotate90ClickListener(CropImageUI activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bitmap bitmap = ((BitmapDrawable) activity.cropView.getDrawable()).getBitmap();
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        activity.cropView.setDrawable(new BitmapDrawable(activity.getResources(), rotated), 250, 250);
    }

}
