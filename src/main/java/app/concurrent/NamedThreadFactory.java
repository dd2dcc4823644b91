/*
 * Builds threads from the platform default factory, wrapping each task in a PriorityRunnable so it
 * starts at default priority, and gives every thread this factory makes one fixed name.
 */
package app.concurrent;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
	public final ThreadFactory defaultFactory;
	public final String threadName;
	
	public NamedThreadFactory(@NonNull String threadName) {
		defaultFactory = Executors.defaultThreadFactory();
		this.threadName = threadName;
	}
	
	@NonNull
	@Override
	public Thread newThread(@NonNull Runnable runnable) {
		Thread result = defaultFactory.newThread(new PriorityRunnable(runnable));
		// One factory gives all its threads this same name, with no counter added, so they can't
		// be told apart by name.
		result.setName(threadName);
		return result;
	}
}
