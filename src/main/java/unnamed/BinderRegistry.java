package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Knows the attributes of the framework views and binds views to a model.
 */
public class BinderRegistry {

    /**
     * Created on the first getInstance call and kept afterwards.
     */
    private static BinderRegistry instance;

    public static BinderRegistry getInstance() {
        if (instance == null) {
            instance = new BinderRegistry();
        }
        return instance;
    }

    /**
     * The "text" of a TextView (two-way); null for any other view or name.
     */
    public AttributeValue getAttribute(View view, String attributeName) {
        // Each call returns a new TextAttribute, which adds a text watcher of its own to the view.
        if (view instanceof TextView && attributeName.equals("text")) {
            return new TextAttribute((TextView) view);
        }
        return null;
    }

    /**
     * Binds each attribute the layout declared on the view (its AuxiliaryStore) to the BindingBase
     * held in the model's public field of the declared name. A pair that cannot be bound is logged
     * and the others are still bound.
     */
    public void bind(Context context, View view, Object model) {
        for (Map.Entry<String, String> declared : BindingUtils.getAuxiliaryStore(view).entrySet()) {
            try {
                AttributeValue target = BindingUtils.findAttribute(view, declared.getKey());
                // getField sees only public fields, inherited ones included; the field must hold a
                // BindingBase, and a null field throws on bind.
                BindingBase binding = (BindingBase) model.getClass().getField(declared.getValue()).get(model);
                binding.bind(context, target);
            } catch (Exception e) {
                Logger.error("BinderRegistry", new BindingException(String.format(
                        "Cannot bind attribute '%s' to '%s'. ", declared.getKey(), declared.getValue()), e));
            }
        }
    }

    /**
     * The text of a TextView. Text set through setValue is not reported back to the listeners, and
     * a value is not written back when this attribute is already on the notification stack.
     */
    static class TextAttribute extends AttributeValue implements TwoWayTarget, TextWatcher {
        final TextView view;
        private boolean updating = false;

        TextAttribute(TextView view) {
            super(String.class);
            this.view = view;
            view.addTextChangedListener(this);
        }

        @Override
        public Object getValue() {
            return view.getText().toString();
        }

        @Override
        public void setValue(Object value, Collection notificationStack) {
            if (notificationStack.contains(this)) {
                return;
            }
            // setText calls the watcher at once, so this flag keeps the value from echoing back to
            // the listeners.
            updating = true;
            // null is shown as empty text.
            view.setText(value == null ? "" : value.toString());
            updating = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!updating) {
                // A user edit starts a new stack holding this attribute, so a write back to this
                // same attribute returns without changing the view.
                ArrayList l = new ArrayList();
                l.add(this);
                notifyListeners(l);
            }
        }
    }
}
