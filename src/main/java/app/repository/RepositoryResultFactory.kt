package app.repository

import app.viewmodel.Result
import app.viewmodel.UiEvent
import com.google.gson.JsonParser
import io.reactivex.functions.Function
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.Callable

/**
 * Turns a failed call into Result.Error with the message the server sent, and reads the stored
 * user type for getUserName.
 */
class RepositoryResultFactory(private val repository: ResultRepository) :
    Function<Throwable, Result<Nothing>>, Callable<Result<String>> {

    override fun apply(error: Throwable): Result<Nothing> = Result.Error(UiEvent.MessageEvent(messageOf(error)))

    override fun call(): Result<String> {
        val store = repository.sessionStore
        return Result.Success(store.prefs.getString(store.userTypeKey, "") ?: "")
    }

    private fun messageOf(error: Throwable): String {
        if (error is HttpException) {
            val body = error.response()?.errorBody()?.string()
            try {
                val json = JsonParser.parseString(body).asJsonObject
                for (key in listOf("englishMessage", "message")) {
                    if (json.has(key) && !json.get(key).isJsonNull) return json.get(key).asString
                }
            } catch (e: RuntimeException) {
                // not a JSON error body: fall back to the status line
            }
            return "HTTP ${error.code()}"
        }
        if (error is IOException) return "No connection to the server"
        return error.message ?: error.toString()
    }
}
