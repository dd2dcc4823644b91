/*
 * Voting statistics read by Gson: the total response count, per-answer counts under the
 * votingAnswerStatisticDtos key, and the voting's id and title, all Parcelable.
 */
package app.voting.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VotingStatsResponse(
    @SerializedName("totalResponseCount")
    val totalResponseCount: Int,
    @SerializedName("votingAnswerStatisticDtos")
    val answers: List<VotingAnswer>,
    @SerializedName("votingId")
    val votingId: Int,
    @SerializedName("votingTitle")
    val votingTitle: String
) : Parcelable
