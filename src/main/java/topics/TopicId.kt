package topics

import com.google.gson.annotations.SerializedName

/**
 * One selected topic; the id is sent as a string.
 */
data class TopicId(
    @SerializedName("id")
    val id: String
)
