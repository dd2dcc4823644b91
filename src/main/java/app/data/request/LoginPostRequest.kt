/*
 * Gson login body sending password and username under same-named keys.
 */
package app.data.request

import com.google.gson.annotations.SerializedName as b_2

data class LoginPostRequest(
    @b_2("password")
    val password: String,
    @b_2("username")
    val username: String
)
