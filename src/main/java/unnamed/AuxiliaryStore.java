package unnamed;

import java.util.HashMap;

/**
 * The bindings a layout declares on one view: attribute name to the name of the model field that
 * holds its binding. InflaterFactory fills it, BinderRegistry.bind reads it.
 */
public class AuxiliaryStore extends HashMap<String, String> {
}
