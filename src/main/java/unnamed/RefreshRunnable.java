package unnamed;

import com.dradador.photokeypad.main.MainActivity;

/**
 * Runnable that calls stopAds() on MainActivity.
 */
public class RefreshRunnable implements Runnable {

    final MainActivity activity;

    public RefreshRunnable( MainActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Touches the activity, so post it only while the activity is alive.
        activity.stopAds();
    }
}
