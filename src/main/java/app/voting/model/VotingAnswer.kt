/*
 * One voting answer with its id, title and response count, filled from JSON by Gson and passable
 * as a Parcelable.
 */
package app.voting.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VotingAnswer(
    @SerializedName("answerId")
    val answerId: Int,
    @SerializedName("answerTitle")
    val answerTitle: String,
    @SerializedName("responseCount")
    val responseCount: Int
) : Parcelable
