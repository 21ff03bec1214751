package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A value of a given type that listeners can watch; BindingBase ties it to a target.
 */
public abstract class Binding implements BindingTarget {
    private final Class type;
    private final ArrayList listeners = new ArrayList();

    public Binding(Class type) {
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

    public void notifyListeners(Collection notificationStack) {
        for (Object listener : listeners) {
            ((BindingListener) listener).onChanged(this, notificationStack);
        }
    }

    protected abstract void updateValue(Object value, Collection notificationStack);
}
