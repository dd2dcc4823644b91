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

        val username = prefs.preferences.getString(prefs.usernameKey, "")!!
        val password = prefs.preferences.getString(prefs.passwordKey, "")!!
        val newToken =
            authService.authenticate(LoginRequest(password, username))
                .blockingGet()
                .token

        prefs.preferences.edit().putString(prefs.tokenKey, newToken).apply()

        return response.request.newBuilder()
            .addHeader("Authorization", "Bearer ${prefs.preferences.getString(prefs.tokenKey, "")}")
            .build()
    }
}
