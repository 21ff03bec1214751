package unnamed;

import com.dradador.photokeypad.main.MainActivity_Old;

/**
 * Runnable that calls stopAds() on MainActivity_Old.
 */
public class PreferenceRefreshRunnable implements Runnable {

    final MainActivity_Old activity;

    public PreferenceRefreshRunnable( MainActivity_Old activity ) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Touches the activity, so post it only while the activity is alive.
        activity.stopAds();
    }
}
