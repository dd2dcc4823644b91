/*
 * A contract that turns a stack trace array into another array, which may be shorter.
 */
package app.trace;

public interface StackTraceFilter {
	StackTraceElement[] filter(StackTraceElement[] stack);
}
