package unnamed;

import android.view.View;

import com.dradador.photokeypad.main.CropImageUI;

/**
 * Turns the picture in the crop view a quarter turn to the left (anticlockwise).
 */
public class RotateLeftClickListener implements View.OnClickListener {

    final CropImageUI activity;

    public RotateLeftClickListener(CropImageUI activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Negative degrees turn anticlockwise; one press undoes one press of
        // RotateRightClickListener.
        activity.rotateImage(-90);
    }

}
