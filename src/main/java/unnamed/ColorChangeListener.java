/*
 * Receives the color an int value picked on a GradientView.
 */
package unnamed;

import com.selnovel.android.colorpicker.GradientView;

public interface ColorChangeListener {

	public void onColorChanged(GradientView sender, int color);
}
