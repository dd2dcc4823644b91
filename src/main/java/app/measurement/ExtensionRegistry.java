/*
 * Holds extension entries keyed by ObjectIntKey and hands out one shared registry through
 * getInstance. If none has been set, getInstance falls back to the EMPTY registry, whose map
 * cannot take entries.
 */
package app.measurement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    public static volatile ExtensionRegistry eagerInstance;
    public static volatile ExtensionRegistry lazyInstance;

    public final Map<ObjectIntKey, ExtensionEntry<?, ?>> entries;

    public ExtensionRegistry() {
        this.entries = new HashMap<>();
    }

    public ExtensionRegistry(boolean emptyMarker) {
        this.entries = Collections.emptyMap();
    }

    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry result = eagerInstance;
        // Double-checked locking: once the field is set, the volatile read skips the lock, and the
        // second read inside the lock stops two threads from both assigning it.
        if (result == null) {
            synchronized (ExtensionRegistry.class) {
                result = eagerInstance;
                if (result == null) {
                    result = EMPTY;
                    eagerInstance = result;
                }
            }
        }
        return result;
    }
}
