package app.viewmodel2

/**
 * A mutable [Extras] implementation.
 */
public class MutableExtras : Extras {

    public constructor() : super() {
        // Copies the empty map, so a new instance starts with no entries.
        this.map.putAll(EmptyExtras.map)
    }

    public constructor(initialExtras: Extras) : super() {
        // Copies the entries, so later puts do not change initialExtras, though stored values are
        // shared.
        this.map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? {
        // The cast is unchecked; a value put under a differently typed key fails only where the
        // caller uses it.
        return map[key] as T
    }

    /**
     * Set a value for the key.
     *
     * If the key was already in the map, this method will replace the old value associated with the
     * key with given [value].
     */
    public fun <T> put(key: Key<T>, value: T) {
        map[key] = value
    }

}
