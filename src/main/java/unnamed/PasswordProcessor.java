package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background task run by PasswordCheckCallable: doInBackground runs on the worker thread and its
 * result is handed to onPostExecute on the main thread.
 */
abstract class PasswordProcessor {

    final AtomicBoolean taskInvoked = new AtomicBoolean();

    protected abstract Object doInBackground(Object... params);

    protected void onPostExecute(Object result) {
    }

    /**
     * Posts the result, wrapped in a MethodInvocation, to the main thread and returns it.
     */
    Object postResult(Object result) {
        final MethodInvocation invocation = new MethodInvocation(this, result);
        // onPostExecute always runs on the main thread, whichever thread called postResult.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                invocation.target.onPostExecute(invocation.args[0]);
            }
        });
        // Returns at once with the same result; the main-thread call comes later.
        return result;
    }
}
