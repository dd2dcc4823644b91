/*
 * Shortens stack traces in one of two ways, chosen by mode. Mode 0 keeps only the head and the
 * tail, up to limit frames in all. Any other mode collapses frame sequences that repeat back to
 * back, keeping each cycle at most limit times. Either way the input array comes back unchanged
 * when nothing is dropped.
 */
package app.trace;

import java.util.HashMap;

public class StackTraceLimiter implements StackTraceFilter {
	public final int mode;
	public final int limit;
	
	public StackTraceLimiter(int limit, int mode) {
		this.mode = mode;
		this.limit = limit;
	}
	
	@Override
	public StackTraceElement[] filter(StackTraceElement[] stack) {
		switch (mode) {
			// The head gets the larger half when limit is odd: with limit 5 and 10 frames, limit1
			// is 2 and limit2 is 3, so frames 0 to 2 and 8 to 9 are kept.
			case 0:
				if (stack.length > limit) {
					final int limit1 = limit / 2;
					final int limit2 = limit - limit1;
					StackTraceElement[] limited = new StackTraceElement[limit];
					System.arraycopy(stack, 0, limited, 0, limit2);
					System.arraycopy(stack, stack.length - limit1, limited, limit2, limit1);
					return limited;
				} else return stack;
			default:
				final int limit = this.limit;
				HashMap<StackTraceElement, Integer> checker = new HashMap<>();
				StackTraceElement[] distinct = new StackTraceElement[stack.length];
				StackTraceElement element;
				Integer indexBox;
				boolean repeats;
				int l, bottom = 0, matches = 1;
				for (int i = 0; i < stack.length; i++) {
					element = stack[i];
					// A frame that was seen before at index indexBox suggests a cycle of length l;
					// it counts as a repeat only if the next l frames fit in the array and equal
					// the l frames just before.
					if ((indexBox = checker.get(element)) != null) {
						l = i - indexBox;
						repeats = i + l <= stack.length;
						if (repeats) for (int j = 0; j < l; j++) {
							if (!stack[indexBox + j].equals(stack[i + j])) {
								repeats = false;
								break;
							}
						}
						if (repeats) {
							l = i - indexBox;
							// matches counts copies of the current cycle, including the first copy
							// that was added frame by frame, so A B A B A B A B with limit 2 gives
							// A B A B.
							if (matches < limit) {
								System.arraycopy(stack, i, distinct, bottom, l);
								bottom += l;
								matches++;
							}
							// Moving the stored index forward makes the next block compare against
							// this one; i then skips the block, and the loop's i++ adds the last
							// step.
							checker.put(element, i);
							i += l - 1;
							continue;
						}
					}
					
					distinct[bottom] = stack[i];
					bottom++;
					checker.put(element, i);
					// Any frame that doesn't repeat ends the current cycle, so the count starts
					// again at one.
					matches = 1;
				}
				StackTraceElement[] trimmed = new StackTraceElement[bottom];
				System.arraycopy(distinct, 0, trimmed, 0, bottom);
				// The array is copied only when frames were dropped; otherwise the original is
				// returned.
				return bottom < stack.length ? trimmed : stack;
		}
	}
}
