package unnamed;

import java.util.Collection;

/**
 * A value that a binding can read, write and watch. notificationStack holds what has already taken
 * part in the current change, so a change is not sent back where it came from.
 */
public interface BindingTarget {

    Class getType();

    Object getValue();

    /**
     * TextAttribute returns at once when it is already on notificationStack.
     */
    void setValue(Object value, Collection notificationStack);

    void addListener(BindingListener listener);
}
