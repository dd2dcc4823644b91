package mapper

import app.viewmodel.Result
import io.reactivex.functions.Function

/**
 * Maps raw responses where a call does not go through ResultRepository.wrapResult.
 */
object ResponseMappers {
    /** addfav answers a one-entry map such as {"success": true}; its value is the outcome. */
    @JvmField
    val TO_BOOLEAN = Function<Map<String, Boolean>, Boolean> { it.values.firstOrNull() == true }

    fun <T : Any> toResult() = Function<T, Result<T>> { Result.Success(it) }
}
