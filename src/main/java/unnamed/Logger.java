/*
 * Writes warnings and errors to the Android log under the tag Binder, prefixing each message with
 * its origin.
 */
package unnamed;

import android.util.Log;

public class Logger {
    public static void warn(String origin, String message) {
        Log.w("Binder", origin + " : " + message);
    }

    public static void error(String origin, Throwable e) {
        // BindingException chains are logged as message-only lines by recursing through causes;
        // the first other throwable gets a full stack trace.
        if (e instanceof BindingException) {
            Log.e("Binder", origin + " : " + e.getMessage());
            if (e.getCause() != null) {
                error(origin, e.getCause());
            }
        } else {
            Log.e("Binder", origin + " : " + e.getMessage(), e);
        }

    }

    public static void warnNoTrace(String origin, String message) {
        Log.w("Binder", origin + " : " + message);
    }
}
