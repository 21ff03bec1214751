package unnamed;

/**
 * A view that supplies its own attributes; findAttribute asks it before BinderRegistry.
 */
public interface AttributeProvider {

    /**
     * Returns null when the view has no attribute of that name.
     */
    AttributeValue getAttribute(String attributeName);
}
