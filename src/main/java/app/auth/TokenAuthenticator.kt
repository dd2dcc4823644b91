/*
 * When OkHttp gets an authentication challenge, this signs in again with the stored username and
 * password, saves the new token and retries the request with it. Returning null stops the retry,
 * both when no RestApi is set and when sign-in throws.
 */
package app.auth

import app.data.request.LoginPostRequest as LoginRequest
import app.repository.AuthPrefs
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val serviceHolder: AuthServiceHolder,
    private val prefs: AuthPrefs
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val authService = serviceHolder.authService ?: return null

        // Missing credentials default to empty strings and are still sent.
        val username = prefs.preferences.getString(prefs.usernameKey, "")!!
        val password = prefs.preferences.getString(prefs.passwordKey, "")!!
        // A failed sign-in gives up on this response, which then reaches the caller as the 401.
        val newToken =
            try {
                authService.authenticate(LoginRequest(password, username))
                    .blockingGet()
                    .token
            } catch (e: RuntimeException) {
                return null
            }

        prefs.preferences.edit().putString(prefs.tokenKey, newToken).apply()

        // The token is read back after apply(), which updates the in-memory preferences at once.
        return response.request.newBuilder()
            .header("Authorization", "Bearer ${prefs.preferences.getString(prefs.tokenKey, "")}")
            .build()
    }
}
