package unnamed;

import java.util.Collection;

/**
 * Told when the value of a BindingTarget has changed.
 */
public interface BindingListener {

    /**
     * sender is the target that changed; the stack is used as in BindingTarget.
     */
    void onChanged(BindingTarget sender, Collection notificationStack);
}
