/*
 * Tracks the color picked on the gradient view and immediately applies it as the text color of the
 * activity's color value view and date view, so both show the pick.
 */
package unnamed;

import com.selnovel.android.colorpicker.GradientView;
import com.selnovel.android.colorpicker.MainActivity;

public class ColorChangedListener implements ColorChangeListener {
    final MainActivity activity;

    public ColorChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Records the picked color in activity.textcolor, which SaveClickListener later persists.
     */
    @Override
    public void onColorChanged(GradientView sender, int color) {
        this.activity.textcolor = color;
        // Reads the field just assigned, so both views always match the stored textcolor.
        MainActivity.getColorValueView(activity).setTextColor(this.activity.textcolor);
        this.activity.dateView.setTextColor(this.activity.textcolor);
    }
}
