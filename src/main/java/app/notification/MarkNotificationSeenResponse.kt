package app.notification

import h8.SerializedName

data class MarkNotificationSeenResponse (
    @SerializedName("actionDone")
    val actionDone: Boolean,
    @SerializedName("arabicMessage")
    val arabicMessage: String?,
    @SerializedName("englishMessage")
    val englishMessage: String
)
