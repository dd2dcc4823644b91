package app.viewmodel

import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Turns a failure that reached a view model's error callback into what its LiveData carries.
 */
class ErrorMapper {

    fun toError(error: Throwable): AppError = when (error) {
        // SocketTimeoutException is an IOException too, so it is checked first.
        is SocketTimeoutException -> AppError.Timeout
        // UnknownHostException, ConnectException and the other transport failures.
        is IOException -> AppError.NoInternet
        is HttpException -> when (error.code()) {
            401 -> AppError.Unauthorized
            404 -> AppError.NotFound
            in 500..599 -> AppError.Server
            else -> AppError.Other("HTTP ${error.code()}")
        }
        else -> AppError.Other(error.message ?: error.toString())
    }

    // The message of the mapped error, in the form the screens show (UiEvent.MessageEvent).
    fun toUiEvent(error: Throwable): UiEvent = UiEvent.MessageEvent(toError(error).message)
}
