/*
 * A single shared holder for up to three reflected Methods. cached starts as null, while EMPTY has
 * all three slots set to null.
 */
package app.coroutine

import java.lang.reflect.Method

internal object MethodCache {

  @JvmField
  val EMPTY = MethodSet(null, null, null)

  @JvmField
  var cached: MethodSet? = null

  class MethodSet(
    @JvmField val primary: Method?,
    @JvmField val secondary: Method?,
    @JvmField val tertiary: Method?
  )
}
