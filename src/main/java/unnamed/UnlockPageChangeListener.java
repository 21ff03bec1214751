package unnamed;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.dradador.keypad.UnlockScreenActivity;

public class UnlockPageChangeListener implements ViewPager.OnPageChangeListener {

	final UnlockScreenActivity activity;
	final FrameLayout layout;

	public UnlockPageChangeListener(UnlockScreenActivity activity,
			FrameLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

		// while scrolling away from the first page, fade the overlay out
		if (position == 0) {
			// Shown again here because onPageSelected hides it on page 1.
			layout.setVisibility(View.VISIBLE);

			// Alpha falls linearly from 160 to 0 across the swipe; an offset of 0.5 gives 80.
			int alpha = Math.round((160 - 160 * positionOffset));
			layout.setBackgroundColor(Color.argb(alpha, 45, 45, 45));
		}

	}

	@Override
	public void onPageSelected(int pos) {
		// on the second page hide the overlay and clear the selection
		if (pos == 1) {
			layout.setVisibility(View.GONE);
			// The selection is cleared whenever page 1 becomes the selected page.
			activity.selectedItem = null;
		}

		// on any other page keep the overlay visible
		else {
			layout.setVisibility(View.VISIBLE);
		}
	}

}
