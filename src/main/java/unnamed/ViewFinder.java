package unnamed;

/**
 * Looks up binding targets by view id and attribute path.
 */
interface ViewFinder {

    /**
     * The attribute propertyPath of the view with id targetViewId, or null when there is none.
     */
    BindingTarget findTarget(int targetViewId, String propertyPath);
}
