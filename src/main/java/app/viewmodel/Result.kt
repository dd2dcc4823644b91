/*
 * A result is Loading, Success with data, or Error holding a UiEvent.
 */
package app.viewmodel

sealed class Result<out T>{
    data class Success<out T>(@JvmField val data: T): Result<T>()
    data class Error(@JvmField val exception: UiEvent): Result<Nothing>()
    object Loading: Result<Nothing>()
}
