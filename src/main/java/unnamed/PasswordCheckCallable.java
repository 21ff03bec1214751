package unnamed;

import android.os.Process;

/**
 * Callable that marks its processor's task as invoked, lowers the calling thread to background
 * priority, and returns postResult applied to doInBackground's result for the inherited params.
 */
class PasswordCheckCallable extends ThreadedCallable {
    PasswordCheckCallable(PasswordProcessor processor) {
	super();
	worker = processor;
    }

    @Override
    public Object call() {
	worker.taskInvoked.set(true);
	Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
	return worker.postResult(worker.doInBackground(params));
    }

    final PasswordProcessor worker;
}
