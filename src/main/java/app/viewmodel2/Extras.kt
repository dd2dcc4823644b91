package app.viewmodel2

/**
 * Map of keys to extra state.
 */
public abstract class Extras internal constructor() {

    /**
     * Key for indexing data of a current [Extras].
     *
     * @param T The type of the value of this key.
     */
    public interface Key<T>

    /**
     * Entries are stored under the key object itself; the value type is not checked here, only by
     * the cast in a subclass's get.
     */
    public val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Get an extra value for the given key.
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    /**
     * An empty implementation of [Extras] that has no data.
     */
    public object EmptyExtras : Extras() {
        /**
         * Has no entries, so every lookup yields null regardless of key.
         */
        override fun <T> get(key: Key<T>): T? {
            return null
        }
    }

}
