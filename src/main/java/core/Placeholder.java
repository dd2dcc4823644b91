package core;

/**
 * Marks the constructors that only the component calls; always passed as null.
 */
public final class Placeholder {
}
