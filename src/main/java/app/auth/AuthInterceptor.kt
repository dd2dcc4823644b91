/*
 * Adds a bearer token from AuthPrefs to outgoing OkHttp requests. When the server answers 401, it
 * starts LoginActivity in a new task unless that activity is already on top of the running task.
 * The response is returned unchanged either way.
 */
package app.auth

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.repository.AuthPrefs
import com.we.teamcare.view.login.LoginActivity
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val application: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Requests marked with this header are passed through without a token
        if (originalRequest.header("No-Authentication") != null) {
            return chain.proceed(originalRequest)
        }
        val prefs = AuthPrefs.getInstance()
        val token = prefs.preferences.getString(prefs.tokenKey, null)
        // With no stored token the request goes out as it is; otherwise header() replaces any
        // existing Authorization value.
        val newRequest = if (token == null) originalRequest else originalRequest.newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        val newResponse = chain.proceed(newRequest)
        // Token rejected: send the user back to the login screen unless it is already shown
        if (newResponse.code == 401) {
            val intent = Intent(application, LoginActivity::class.java)
            // The new-task flag is required because the activity is started from the Application
            // context rather than from an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the most recent task is checked; if the list is empty, topActivity is null and
            // the login screen is started.
            val activityList = manager.getRunningTasks(1)
            val topActivity: ComponentName? = activityList.firstOrNull()?.topActivity
            if (topActivity?.className != LoginActivity::class.java.name) {
                application.startActivity(intent)
            }
            return newResponse
        }
        return newResponse
    }
}
