/*
 * Caches attribute values for one view, keyed by attribute name; getAttribute returns null for an
 * unknown name, and a name stored with a null value also reads back as null.
 */
package unnamed;

import java.util.HashMap;

public class AttributeMap {

    private HashMap map = new HashMap(5);

    public boolean hasAttribute(String attributeName) {
        return this.map.containsKey(attributeName);
    }

    public void putAttribute(String attributeName, AttributeValue value) {
        this.map.put(attributeName, value);
    }

    public AttributeValue getAttribute(String attributeName) {
        if (this.map.containsKey(attributeName)) {
            return (AttributeValue) this.map.get(attributeName);
        }
        return null;
    }
}
