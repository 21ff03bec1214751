package unnamed;

import java.util.concurrent.Callable;

/**
 * A Callable run on a worker thread, holding the arguments its task is called with.
 */
abstract class ThreadedCallable implements Callable<Object> {

    /**
     * Package-private and not final, so callers fill it in before call runs.
     */
    Object[] params;
}
