/*
 * Finds a binding target by view id, searching the whole window hierarchy above rootView, and
 * returns that view's attribute for the given path. It returns null when rootView is unset, no
 * view has the id, or the attribute cannot be resolved.
 */
package unnamed;

import android.view.View;

class ViewFinderImpl implements ViewFinder {

    public View rootView;

    @Override
    public BindingTarget findTarget(int targetViewId, String propertyPath) {
        if (rootView != null) {
            View targetView = rootView.getRootView().findViewById(targetViewId);
            if (targetView != null) {
                try {
                    return BindingUtils.findAttribute(targetView, propertyPath);

                } catch (AttributeException e) {
                    return null;
                }

            } else {
                return null;

            }

        } else {
            return null;
        }
    }
}
