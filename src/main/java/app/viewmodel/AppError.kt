package app.viewmodel

/**
 * What kind of failure a request met, as ErrorMapper.toError sorts it. Each kind is a UiEvent, so
 * it fits in Result.Error; message is the text shown for it.
 */
sealed class AppError(val message: String) : UiEvent() {
    object NoInternet : AppError("No connection to the server")
    object Timeout : AppError("The server did not answer in time")
    object Server : AppError("The server could not handle the request")
    object Unauthorized : AppError("The session has ended, please log in again")
    object NotFound : AppError("The requested item was not found")
    class Other(message: String) : AppError(message)
}
