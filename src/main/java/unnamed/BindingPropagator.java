/*
 * Relays changes in both directions between a binding and its target, using the shared
 * notification stack to stop loops.
 */
package unnamed;

import java.util.Collection;

/**
 * Forwards value changes between a binding and its target.
 */
class BindingPropagator implements BindingListener {

    final BindingBase outer;
    BindingBase source;
    BindingTarget target;

    public BindingPropagator(BindingBase binding, BindingBase source, BindingTarget target) {
        this.outer = binding;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onChanged(BindingTarget sender, Collection notificationStack) {
        // In bindTarget the source and outer bindings are the same object, so a change from that
        // binding is copied straight to the target.
        if (sender == this.source) {
            target.setValue(sender.getValue(), notificationStack);
        } else if (sender == this.target) {
            // A target change is copied back only while the outer binding is absent from the
            // stack; after copying, this relay and the outer binding are added before notifying,
            // so the same pass cannot repeat.
            if (!notificationStack.contains(outer)) {
                source.setValue(sender.getValue(), notificationStack);
                notificationStack.add(this);
                notificationStack.add(outer);
                outer.notifyListeners(notificationStack);
            }
        }

    }

}
