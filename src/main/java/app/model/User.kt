/*
 * Holds a token, user id, type and name that Gson reads from JSON, where the key name fills
 * userName.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("token")
    @JvmField val token: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userType")
    @JvmField val userType: String,
    @SerializedName("name")
    val userName: String
){
    override fun toString(): String {
        return "User(token=$token, userId=$userId, userType=$userType, userName=$userName)"
    }
}
