/*
 * Body of subscribeToken: a device type number and a token that may be null.
 */
package app.data.request

import com.google.gson.annotations.SerializedName

data class SubscribeTokenRequest(
    @SerializedName("deviceType")
    val deviceType: Int,
    @SerializedName("token")
    val token: String?
)
