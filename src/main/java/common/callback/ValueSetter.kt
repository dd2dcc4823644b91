/*
 * Single-method callback interface that receives a new value of type T.
 */
package common.callback

interface ValueSetter<T> { fun setValue(newValue: T) }
