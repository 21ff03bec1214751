/*
 * Abstract binding over a source object and path that pushes incoming values to its target through
 * updateTarget and links itself to a BindingTarget with a BindingPropagator. A caller runs bind,
 * which picks a mode and, unless the mode is NoBinding, calls bindTarget. bindTarget registers the
 * propagator, then copies the target's current value into this binding so both sides start equal.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public abstract class BindingBase extends Binding {
    private boolean suspended = false;
    BindingPropagator binding;
    protected String path;
    protected Object source;

    public BindingBase(Class bindingType, Object source, String path) {
        super(bindingType);
        this.source = source;
        this.path = path;
    }

    @Override
    protected void updateValue(Object value, Collection notificationStack) {
        if (!suspended) {
            updateTarget(value);
        }
    }

    @Override
    public void setValue(Object value, Collection notificationStack) {
        // Unlike updateValue, this records the binding in the notification stack;
        // BindingPropagator checks that stack for this binding to stop a change from bouncing
        // back.
        if (!suspended) {

            updateTarget(value);
            notificationStack.add(this);
        }
    }

    @Override
    public abstract Object getValue();

    public BindingMode bind(Context context, BindingTarget target) {
        BindingMode mode;

        if (target == null) {
            mode = BindingMode.NoBinding;
        } else {
            // Any TwoWayTarget is bound both ways whatever its declared type; a null target yields
            // NoBinding without registering anything.
            if (target instanceof TwoWayTarget) {
                mode = BindingMode.TwoWay;
            } else {
                mode = resolveBindingMode(target.getType());
            }

            if (!mode.equals(BindingMode.NoBinding)) {
                bindTarget(context, target, mode);
            }
        }
        return mode;
    }

    protected void bindTarget(Context context, BindingTarget target, BindingMode mode) {
        binding = new BindingPropagator(this,this, target);
        target.addListener(binding);
        // The propagator always listens to the target, but it listens to this binding only in
        // two-way mode, so one-way changes flow from target to binding only.
        if (mode.equals(BindingMode.TwoWay)) {
            addListener(binding);
        }

        // The initial stack holds the target, and setValue adds this binding, so listeners can
        // tell which parties have already received the value.
        ArrayList l = new ArrayList();
        l.add(target);
        setValue(target.getValue(), l);
        notifyListeners(l);


    }

    /**
     * With binding type String, a String target gives TwoWay, while binding type Object and a
     * String target gives OneWay because Object accepts String; String against Integer gives
     * NoBinding.
     */
    protected BindingMode resolveBindingMode(Class targetType) {
        if (getType() == targetType) {
            return BindingMode.TwoWay;
        } else if (getType().isAssignableFrom(targetType)) {
            return BindingMode.OneWay;
        } else {
            return BindingMode.NoBinding;
        }
    }

    protected abstract void updateTarget(Object value);
}
