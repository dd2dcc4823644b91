package app.viewmodel

/**
 * Load state of a screen's data, for the screens that keep their list in a State instead of a
 * Result. Loading is a class, so every start posts a new instance.
 */
sealed class State<out T> {
    data class Success<out T>(val data: T) : State<T>()
    class Loading : State<Nothing>()
    data class Failure(val error: UiEvent) : State<Nothing>()
}
