/*
 * Body of logout, with the same shape as SubscribeTokenRequest: a device type and a token that may
 * be null.
 */
package app.data.request

import com.google.gson.annotations.SerializedName

data class UnSubscribeTokenRequest(
    @SerializedName("deviceType")
    val deviceType: Int,
    @SerializedName("token")
    val token: String?
)
