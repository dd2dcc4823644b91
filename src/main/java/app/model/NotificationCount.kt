/*
 * Carries a single count that Gson reads from the JSON key count.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NotificationCount(
    @SerializedName("count")
    val count: Int
)
