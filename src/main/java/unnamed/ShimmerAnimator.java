package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

/**
 * Class controlling the animation of the gradient playing across the surface
 * of a ShimmerView.
 */
public class ShimmerAnimator {

    /**
     * Null until a start runs, and reset to null when the animation ends; isRunning relies on
     * this.
     */
    ObjectAnimator animator;
    /**
     * INFINITE by default, so the animation ends only when it is cancelled unless this is changed.
     */
    int repeatCount = ObjectAnimator.INFINITE;
    long duration = 1000;
    long startDelay = 0;
    // 0 = left to right, 1 = right to left
    int direction = 0;
    Animator.AnimatorListener animatorListener;

    /**
     * Set the length of the animation.
     *
     * @param duration The length of the animation, in milliseconds
     */
    public ShimmerAnimator setDuration(long duration) {
        // Read only when a start runs, so a change has no effect on an animation already playing.
        this.duration = duration;
        return this;
    }

    /**
     * Set the delay before the animation starts.
     *
     * @param startDelay The length of the delay, in milliseconds.
     */
    public ShimmerAnimator setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    /**
     * Starts the Shimmer effect playing across the surface of the ShimmerView.
     *
     * @param target ShimmerView target
     */
    @SuppressLint("NewApi")
    public void start(final View target) {
        // A second call while running does nothing. The target must implement Shimmerable, or the
        // casts below throw ClassCastException.
        if (!isRunning()) {
            final Runnable startAction = new ShimmerStartRunnable(this, target);


            if (!((Shimmerable) target).isAnimationSetUp()) {
                // Not set up yet - start once the view reports it is
                ((Shimmerable) target).setAnimationSetupCallback(new ShimmerSetupCallback(this, startAction));
            } else {
                startAction.run();
            }
        }


    }

    /**
     * Returns {@code true} if the animator is currently running.
     *
     * @return true if the animator is currently running, false otherwise
     */
    @SuppressLint("NewApi")
    public boolean isRunning() {
        return (this.animator != null && this.animator.isRunning());
    }

}
