package app.data.model

import com.google.gson.annotations.SerializedName
import notificationmodel.NotificationItem

/**
 * One page of notifications (POST RestLayer/Notifications/GetNotificationList/0); the screen
 * appends content page by page.
 */
data class NotificationListResponse(
    @SerializedName("content")
    val content: List<NotificationItem>,
    @SerializedName("totalCount")
    val totalCount: Int
)
