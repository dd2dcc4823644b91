/*
 * The Gson-mapped reply to marking a notification as seen. It carries a success flag and messages
 * in Arabic and English, and only the Arabic message is nullable.
 */
package app.notification

import com.google.gson.annotations.SerializedName

data class MarkNotificationSeenResponse (
    @SerializedName("actionDone")
    val actionDone: Boolean,
    @SerializedName("arabicMessage")
    val arabicMessage: String?,
    @SerializedName("englishMessage")
    val englishMessage: String
)
