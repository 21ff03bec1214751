package unnamed;

import java.util.Collection;

/**
 * A value of a given type that listeners can watch; BindingBase ties it to a target. The type and
 * the listeners are kept as for a view's AttributeValue.
 */
public abstract class Binding extends AttributeValue {

    public Binding(Class type) {
        super(type);
    }

    /**
     * Subclass hook for a new value; notificationStack is used as in BindingTarget.
     */
    protected abstract void updateValue(Object value, Collection notificationStack);
}
