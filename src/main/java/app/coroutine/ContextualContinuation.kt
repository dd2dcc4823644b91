package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

internal abstract class ContextualContinuation(
  completion: Continuation<Any?>?
) : BaseContinuation(completion) {

  @JvmField
  @Transient
  var intercepted: Continuation<Any?>? = null

  @JvmField
  val storedContext: CoroutineContext? = completion?.context

  override val context: CoroutineContext
    get() = storedContext!!

  override fun releaseIntercepted() {
    val continuation = intercepted
    if (continuation != null && continuation !== this) {
      context[ContinuationInterceptor]!!
          .releaseInterceptedContinuation(continuation)
    }
    // Marks the intercepted continuation as already released
    intercepted = ReleasedContinuation
  }
}
