package app.repository

import android.content.SharedPreferences

/**
 * The signed-in session, kept in the app's secure preferences under the keys below. The last
 * instance built is the one getInstance returns, for code that is not injected.
 */
class AuthPrefs(@JvmField val preferences: SharedPreferences) {
    @JvmField val prefs = preferences
    @JvmField val sharedPreferences = preferences

    @JvmField val tokenKey = "token"
    @JvmField val pushTokenKey = "push_token"
    @JvmField val usernameKey = "username"
    @JvmField val passwordKey = "password"
    @JvmField val userNameKey = "user_name"
    @JvmField val encryptedUserNameKey = "encrypted_user_name"
    @JvmField val nameKey = "name"
    @JvmField val userIdKey = "user_id"
    @JvmField val userTypeKey = "user_type"
    @JvmField val roleKey = "role"
    @JvmField val familyIdKey = "family_id"

    /** The signed-in user's display name. */
    val userName: String get() = preferences.getString(nameKey, "") ?: ""

    /** The name the user signed in with, as typed. */
    val loginName: String get() = preferences.getString(userNameKey, "") ?: ""

    /** The signed-in user's id, as the screens send it. */
    val userId: String? get() = if (preferences.contains(userIdKey)) preferences.getInt(userIdKey, 0).toString() else null

    init {
        instance = this
    }

    /** Forgets the session; the push token stays, it belongs to the device. */
    fun clear() {
        val pushToken = preferences.getString(pushTokenKey, null)
        preferences.edit().clear().putString(pushTokenKey, pushToken).apply()
    }

    fun logout() = clear()

    companion object {
        private var instance: AuthPrefs? = null

        @JvmStatic
        fun getInstance(): AuthPrefs = instance!!
    }
}
