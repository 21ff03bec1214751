/*
 * Deferred start used when the view is not yet set up; once the view reports its setup complete,
 * it runs the stored start action, ignoring the target argument.
 */
package unnamed;

import android.view.View;

class ShimmerSetupCallback implements AnimationSetupCallback {
    final ShimmerAnimator shimmer;
    final Runnable runnable;

    ShimmerSetupCallback(ShimmerAnimator shimmer, Runnable runnable) {
        this.shimmer = shimmer;
        this.runnable = runnable;
    }

    @Override
    public void onSetupComplete(final View target) {
        // run the animation in-line with the setup callback
        runnable.run();
    }
}
