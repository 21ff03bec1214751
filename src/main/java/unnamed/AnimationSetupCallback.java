package unnamed;

import android.view.View;

/**
 * Registered when start is requested before the view reports setup as complete.
 */
public interface AnimationSetupCallback {

    /**
     * Called when the animation setup process has been completed.
     *
     * @param target view the animation happens on
     */
    void onSetupComplete(View target);

}
