/*
 * Builds and starts the animator that sweeps the view's gradientX property across its width, using
 * the duration, delay, repeat count, direction and extra listener held by the ShimmerAnimator. It
 * stores the animator on the ShimmerAnimator, which is how isRunning finds it.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

class ShimmerStartRunnable implements Runnable {
    final ShimmerAnimator shimmer;
    final View view;

    ShimmerStartRunnable(ShimmerAnimator shimmer, View view) {
        this.shimmer = shimmer;
        this.view = view;
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        ((Shimmerable) view).setShimmering(true);

        // The width is read when this runs. Direction 0 sweeps from 0 to the width, and direction
        // 1 reverses it; for a 300-pixel view with direction 1, gradientX runs from 300 down to 0.
        float fromX = 0f;
        float toX = view.getWidth();
        if (shimmer.direction == 1) {
            fromX = view.getWidth();
            toX = 0f;
        }

        // ObjectAnimator drives gradientX through the view's matching setter, found by name, so
        // the target must expose setGradientX taking a float.
        shimmer.animator = ObjectAnimator.ofFloat(
                view,
                "gradientX",
                fromX, toX
        );

        shimmer.animator.setRepeatCount(shimmer.repeatCount);

        shimmer.animator.setDuration(shimmer.duration);
        shimmer.animator.setStartDelay(shimmer.startDelay);
        // The internal end listener is added before any caller-supplied listener, so cleanup is
        // registered first.
        shimmer.animator.addListener(new ShimmerAnimatorListener(this));

        if (shimmer.animatorListener != null) {
            shimmer.animator.addListener(shimmer.animatorListener);
        }
        shimmer.animator.start();
    }
}
