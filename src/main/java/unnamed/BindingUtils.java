/*
 * Keeps per-view binding state in a ViewStore held as the view's tag, resolves named attributes
 * for a view, and inflates layouts while collecting views to bind. findAttribute caches each
 * resolved attribute in the view's AttributeMap. inflate must run before bindAll, because bindAll
 * only binds the views that the inflation factory collected.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class BindingUtils {

    public static AttributeValue findAttribute(View view, String propertyName)
            throws AttributeException {

        AttributeMap attributeMap = getAttributeMap(view);

        AttributeValue attributeValue;

        // The lookup tries the cache first, then the view itself if it is an AttributeProvider,
        // then the BinderRegistry. A found value is cached, so later calls skip both providers.
        // When no source has the attribute, an AttributeException naming the view class and
        // property is thrown.
        if (attributeMap.hasAttribute(propertyName)) {
            attributeValue = attributeMap.getAttribute(propertyName);
        } else {
            if (view instanceof AttributeProvider) {
                attributeValue = ((AttributeProvider) view).getAttribute(propertyName);
            } else {
                attributeValue = null;
            }
            if (attributeValue == null) {
                attributeValue = BinderRegistry.getInstance().getAttribute(view, propertyName);
            }

            if (attributeValue == null) {
                throw (new AttributeException(String.format(
                        "The view of type '%s' does not have attribute '%s' defined. ",
                        view.getClass().getSimpleName(), propertyName)));
            } else {
                attributeMap.putAttribute(propertyName, attributeValue);
            }

        }

        return attributeValue;
    }

    public static ViewStore getViewStore(View view) {
        Object storeObject = view.getTag();

        // Any other object in the view's tag is replaced by a new ViewStore, so the tag is taken
        // over for this store.
        if (storeObject instanceof ViewStore) {
            return (ViewStore) storeObject;
        } else {
            storeObject = new ViewStore();
            view.setTag(storeObject);
            return (ViewStore) storeObject;
        }

    }

    public static AttributeMap getAttributeMap(View view) {

        ViewStore store = getViewStore(view);

        // The AttributeMap is created lazily on first use, so each view gets at most one map, held
        // in its store.
        AttributeMap attributeMap = (AttributeMap) store.get(AttributeMap.class);
        if (attributeMap == null) {
            attributeMap = new AttributeMap();
            store.put(AttributeMap.class, attributeMap);
        }

        return attributeMap;
    }

    public static void setAuxiliaryStore(View view, AuxiliaryStore store) {
        getViewStore(view).put(AuxiliaryStore.class, store);
    }

    public static AuxiliaryStore getAuxiliaryStore(View view) {

        // Creates an empty AuxiliaryStore on first access; later calls return that same instance.
        if (!getViewStore(view).contains(AuxiliaryStore.class)) {
            setAuxiliaryStore(view, new AuxiliaryStore());
        }

        return (AuxiliaryStore) getViewStore(view).get(AuxiliaryStore.class);
    }

    public static InflatedView inflate(Context context, int resourceId, ViewGroup root,
            boolean attachToRoot) {

        // hack to enable the binders to intercept view inflation
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // The factory is set on a clone rather than the context's own inflater, so only this
        // inflation is intercepted.
        InflaterFactory factory = new InflaterFactory(inflater);
        inflater.setFactory(factory);

        InflatedView view = new InflatedView();
        view.root = inflater.inflate(resourceId, root, attachToRoot);
        // The factory gathers views while inflate runs, so the list is read only after inflation
        // finishes.
        view.bindables = factory.getViews();

        return view;

    }

    public static View bindAll(Context context, InflatedView view, Object model) {

        // Every collected view is bound to the same model through the registry; the root is
        // returned whether or not any views were collected.
        for (View bindable : (ArrayList<View>) view.bindables) {
            BinderRegistry.getInstance().bind(context, bindable, model);
        }

        return view.root;

    }

}
