package unnamed;

import java.util.HashMap;

/**
 * What the binder keeps for one view, one object per class, stored as the view's tag.
 */
public class ViewStore {

    /**
     * Keyed by Class, so each class holds at most one object and put replaces it.
     */
    private HashMap map = new HashMap(3);

    public boolean contains(Class key) {
        return this.map.containsKey(key);
    }

    public Object get(Class key) {
        return this.map.get(key);
    }

    public void put(Class key, Object value) {
        this.map.put(key, value);
    }
}
