package holder

/**
 * The box the request form uses for its request type id.
 */
class ValueHolder : holders.ValueHolder<Int>()
