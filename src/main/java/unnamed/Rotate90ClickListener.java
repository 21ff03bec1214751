package unnamed;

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
        // Same angle as RotateRightClickListener; four presses make a full turn.
        activity.rotateImage(90);
    }

}
