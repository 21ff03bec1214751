package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dradador.keypad.UnlockScreenActivity;

/**
 * The two pages of the lock screen: 0 = PIN page, 1 = lock page.
 */
public class UnlockPagerAdapter extends PagerAdapter {

    final UnlockScreenActivity activity;
    final View[] pages;

    public UnlockPagerAdapter(UnlockScreenActivity activity, View[] pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // The page count follows the array passed in; its order gives the positions.
        return pages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is reused, so it must have no parent when added, or addView throws.
        container.addView(pages[position]);
        return pages[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view but keeps it in the array, so instantiateItem can add it again.
        container.removeView((View) object);
    }

    // The PIN page is the selected item while it is shown; the page listener clears it on the
    // lock page.
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (position == 0) {
            activity.selectedItem = object;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

}
