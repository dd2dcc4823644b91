package topics

import com.google.gson.annotations.SerializedName

/**
 * Body of POST RestLayer/Notifications/UpdateTopicsSubscription: the full set of checked topics.
 */
data class TopicsList(
    @SerializedName("topics")
    val topics: List<TopicId>
)
