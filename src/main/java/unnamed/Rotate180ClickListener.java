package unnamed;

import android.view.View;

import com.dradador.photokeypad.main.CropImageUI;

/**
 * Turns the picture in the crop view upside down.
 */
public class Rotate180ClickListener implements View.OnClickListener {

    final CropImageUI activity;

    public Rotate180ClickListener(CropImageUI activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Two presses add up to 360 degrees and bring the picture back.
        activity.rotateImage(180);
    }

}
