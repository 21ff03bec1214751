package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * One attribute of a view (for example the text of a TextView) as a binding target. Subclasses
 * read and write the view and call notifyListeners when the view changes it.
 */
public abstract class AttributeValue implements BindingTarget {
    private final Class type;
    /**
     * Duplicates are not filtered, so a listener added twice is called twice.
     */
    private final ArrayList listeners = new ArrayList();

    public AttributeValue(Class type) {
        this.type = type;
    }

    @Override
    public Class getType() {
        return type;
    }

    @Override
    public void addListener(BindingListener listener) {
        listeners.add(listener);
    }

    /**
     * Listeners run in the order they were added, and each gets the same stack.
     */
    protected void notifyListeners(Collection notificationStack) {
        for (Object listener : listeners) {
            ((BindingListener) listener).onChanged(this, notificationStack);
        }
    }
}
