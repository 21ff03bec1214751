/*
 * Listens to each shimmer animator and, when it ends, turns off the view's shimmering flag,
 * schedules a redraw and clears the animator so isRunning reports false and start can run again.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;

class ShimmerAnimatorListener implements Animator.AnimatorListener {
    final ShimmerStartRunnable starter;

    ShimmerAnimatorListener(ShimmerStartRunnable starter) {
        this.starter = starter;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((Shimmerable) starter.view).setShimmering(false);
        // postInvalidateOnAnimation exists only from Jelly Bean on, so older devices fall back to
        // a plain postInvalidate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            this.starter.view.postInvalidate();
        } else {
            //noinspection NewApi
            this.starter.view.postInvalidateOnAnimation();
        }
        // Without clearing this reference, isRunning would keep checking the finished animator and
        // start would build a new one only because that animator no longer runs.
        this.starter.shimmer.animator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationRepeat(Animator animation) { }
}
