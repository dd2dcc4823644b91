package notificationmodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One notification, passed to the details screen as the "notificationItem" extra. imageUrl is
 * optional and must be absolute when present.
 */
@Parcelize
data class NotificationItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("imageUrl")
    val imageUrl: String?
) : Parcelable
