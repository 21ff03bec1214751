/*
 * Lets MainActivity's showAd() be scheduled as a task; it runs on whichever thread executes run().
 */
package unnamed;

import com.dradador.photokeypad.main.MainActivity;

/**
 * Runnable that calls showAd() on MainActivity.
 */
public class ShowAdRunnable implements Runnable {

    final MainActivity activity;

    public ShowAdRunnable( MainActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showAd();
    }
}
