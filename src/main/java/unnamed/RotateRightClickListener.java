package unnamed;

import android.view.View;

import com.dradador.photokeypad.main.CropImageUI;

/**
 * Turns the picture in the crop view a quarter turn to the right (clockwise).
 */
public class RotateRightClickListener implements View.OnClickListener {

    final CropImageUI activity;

    public RotateRightClickListener(CropImageUI activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Positive degrees turn clockwise; four presses, 4 x 90 = 360, return to the start.
        activity.rotateImage(90);
    }

}
