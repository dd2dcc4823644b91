package app.data.model

import com.google.gson.annotations.SerializedName
import entity.Candidate

/**
 * One voting with its candidates (POST RestLayer/Voting/GetVotingDetail).
 */
data class VotingDetailResponse(
    @SerializedName("answers")
    val answers: List<Candidate>
)
