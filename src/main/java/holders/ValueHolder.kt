package holders

/**
 * A mutable box: one screen part sets the value, another reads it later (at click time).
 */
open class ValueHolder<T> {
    var value: T? = null
}
