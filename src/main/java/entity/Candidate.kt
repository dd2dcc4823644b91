package entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A voting candidate (a voting answer), passed to the candidate screen as the "Candidate" extra.
 * id is the answer id sent as votingAnswerId; imageUrl and videoUrl are optional.
 */
@Parcelize
data class Candidate(
    @SerializedName("answerId")
    val id: Int,
    @SerializedName("answerTitle")
    val name: String,
    @SerializedName("details")
    val details: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("videoUrl")
    val videoUrl: String?
) : Parcelable
