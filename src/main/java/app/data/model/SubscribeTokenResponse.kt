package app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response of POST /RestLayer/Notifications/SubscribeToken. Login continues to Home only when
 * success is true; Java reads success as a field.
 */
data class SubscribeTokenResponse(
    @SerializedName("success")
    @JvmField
    val success: Boolean
)
