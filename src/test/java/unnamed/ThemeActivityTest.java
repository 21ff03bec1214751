/*
 * Runs ThemeActivity and waits for its pager pages to finish loading wallpapers through Universal
 * Image Loader. It then checks what the set button stores and that a failed load shows an error
 * toast. Loading runs on the loader's own threads, so waitUntilGone polls while draining the main
 * looper. currentPage picks the page by scroll position, because the pager also keeps neighbouring
 * pages as children.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dradador.background.ThemeActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    @After
    public void stopImageLoader() {
        // The loader is a process-wide singleton; each test starts it afresh through ThemeActivity.
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void setButtonStoresTheWallpaperAndCloses() throws Exception {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // The device image is set first so the test can check that the set button blanks it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("deviceimagebackground", "/sdcard/gallery.png").commit();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The first page's spinner goes with its own image, though the next page was built after it.
        waitUntilGone(currentPage(pager).findViewById(R.id.loading));
        // Passing false turns off smooth scrolling, so scrollX already matches the new page when
        // currentPage runs.
        pager.setCurrentItem(1, false);
        View page = currentPage(pager);
        ProgressBar loading = (ProgressBar) page.findViewById(R.id.loading);
        waitUntilGone(loading);
        // A hidden spinner is not enough on its own; the image must also have received a drawable.
        assertNotNull(((ImageView) page.findViewById(R.id.image)).getDrawable());

        page.findViewById(R.id.wallpapersetting_setbutton).performClick();

        // Page 1 is expected to hold "green.png". The asset name goes into MY_PREFS, while the
        // device image in the default preferences is set to "" rather than removed.
        assertEquals("green.png", activity.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getString("imagebackground", null));
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString("deviceimagebackground", null));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadToastsAndHidesTheProgress() throws Exception {
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The adapter's owner fragment supplies the progress bar and display options that the
        // listener works with. The test points progressBar at the current page's spinner and makes
        // it visible, so hiding it marks the failure as handled.
        WallpaperFragment fragment = ((WallpaperPagerAdapter) pager.getAdapter()).owner;
        View page = currentPage(pager);
        fragment.progressBar = (ProgressBar) page.findViewById(R.id.loading);
        fragment.progressBar.setVisibility(View.VISIBLE);

        // A missing asset makes the load fail, which sends the listener down its failure path.
        ImageLoader.getInstance().displayImage("assets://wallpaper/missing.png", (ImageView) page.findViewById(R.id.image),
                fragment.displayOptions, new WallpaperImageLoadListener((WallpaperPagerAdapter) pager.getAdapter()));
        waitUntilGone(fragment.progressBar);

        // The expected toast text for the loader's input/output failure.
        assertEquals("Input/Output error", ShadowToast.getTextOfLatestToast());
    }

    // The page shown is the one scrolled into view.
    private static View currentPage(ViewPager pager) {
        // Each page child sits at its own left offset, and the page shown is the one whose left
        // equals scrollX. With pages as wide as a 480-pixel pager, page 1 sits at 480 after
        // setCurrentItem(1).
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page in view");
    }

    // The loader decodes on its own threads and shows the result through the main looper.
    private static void waitUntilGone(View view) throws InterruptedException {
        // Polls at most 250 rounds of 20 ms, about 5 seconds, before the final assertion fails.
        // Each round lets the loader threads run, then idles the main looper so that posted
        // results are applied.
        for (int i = 0; i < 250 && view.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, view.getVisibility());
    }
}
