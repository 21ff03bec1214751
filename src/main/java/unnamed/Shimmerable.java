package unnamed;

/**
 * ShimmerAnimator casts its target to this interface. The view must also expose a float gradientX
 * setter for the animator.
 */
public interface Shimmerable {

    /**
     * Change the shimmering state of the view.
     *
     * @param isShimmering {@code true} to set the view to be
     *                     shimmering now, {@code false} otherwise.
     */
    void setShimmering(boolean isShimmering);

    /**
     * Determine whether the animation has been set up.
     *
     * @return {@code true} if it's been set up, {@code false} otherwise
     */
    boolean isAnimationSetUp();

    /**
     * Sets the callback to run when the animation has been set up.
     *
     * @param animationSetupCallback callback to run when the animation is set up
     * @see #isAnimationSetUp()
     */
    void setAnimationSetupCallback(AnimationSetupCallback animationSetupCallback);

}
