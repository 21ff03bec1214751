package unnamed;

/**
 * A view has no attribute of the name asked for.
 */
public class AttributeException extends BindingException {

    /**
     * Carries only a message; no cause is chained.
     */
    public AttributeException(String message) {
        super(message);
    }
}
