package app.data.model

import com.google.gson.annotations.SerializedName

/**
 * A notification topic with the customer's current selection
 * (GET RestLayer/Notifications/GetTopicsWithCustomerSelection); the settings screen toggles
 * isChecked in place.
 */
data class TopicsItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("arabicName")
    val arabicName: String,
    @SerializedName("englishName")
    val englishName: String,
    @SerializedName("isChecked")
    var isChecked: Boolean
)
