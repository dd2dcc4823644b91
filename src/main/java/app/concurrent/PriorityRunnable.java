/*
 * Wraps a task so that the thread running it first sets its Android priority to the default level
 * and then runs the task.
 */
package app.concurrent;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
	public final Runnable delegate;
	
	public PriorityRunnable(Runnable delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public final void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
		delegate.run();
	}
}
