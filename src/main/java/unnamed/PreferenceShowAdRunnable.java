/*
 * Defers showAd() on the older activity to whatever later runs this Runnable, on that caller's
 * thread.
 */
package unnamed;

import com.dradador.photokeypad.main.MainActivity_Old;

/**
 * Runnable that calls showAd() on MainActivity_Old.
 */
public class PreferenceShowAdRunnable implements Runnable {

    final MainActivity_Old activity;

    public PreferenceShowAdRunnable( MainActivity_Old activity ) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showAd();
    }
}
