package unnamed;

/**
 * A binding could not be made. Logger.error logs its message and then its cause.
 */
public class BindingException extends Exception {

    public BindingException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying exception, as bind does for each pair it fails to bind.
     */
    public BindingException(String message, Throwable cause) {
        super(message, cause);
    }
}
