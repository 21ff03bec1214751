package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

/**
 * Creates each view of a layout being inflated and keeps those that declare bindings. A binding is
 * declared with an attribute in the binder namespace, e.g. binder:text="name" binds the view's
 * "text" attribute to the model field "name".
 */
class InflaterFactory implements LayoutInflater.Factory {

    /**
     * Only attributes in this namespace count as bindings; all others are left to the view.
     */
    static final String NAMESPACE = "http://schemas.android.com/apk/binder";

    // Where LayoutInflater looks for the framework views written without a package.
    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};

    private final LayoutInflater inflater;
    /**
     * Only views with at least one binding attribute are kept, in inflation order.
     */
    private final ArrayList views = new ArrayList();

    public InflaterFactory(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = createView(name, attrs);
        // Unknown names come back as null, and nothing is recorded for them.
        if (view == null) {
            return null;
        }

        // One fresh store per view, keyed by attribute name, e.g. "text" for binder:text.
        AuxiliaryStore store = new AuxiliaryStore();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (NAMESPACE.equals(attrs.getAttributeNamespace(i))) {
                store.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
        // Views without a binding get no store and are not kept.
        if (!store.isEmpty()) {
            BindingUtils.setAuxiliaryStore(view, store);
            views.add(view);
        }
        return view;
    }

    /**
     * Returns null when no class of that name exists, so the inflater reports it as usual.
     */
    private View createView(String name, AttributeSet attrs) {
        // A dotted name is a full class name and is tried once, with no prefix.
        if (name.indexOf('.') != -1) {
            try {
                return inflater.createView(name, null, attrs);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        // Prefixes are tried in order; the first package holding the class wins.
        for (String prefix : PREFIXES) {
            try {
                // Only ClassNotFoundException moves on to the next prefix; any other error
                // propagates.
                return inflater.createView(name, prefix, attrs);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        return null;
    }

    public ArrayList getViews() {
        return views;
    }
}
