package app.data.model

import app.model.voting.Voting
import com.google.gson.annotations.SerializedName

/**
 * One page of the voting list (POST RestLayer/Voting/GetVotingList). Despite the name this is the
 * list response; a single voting's details are VotingDetailResponse.
 */
data class VotingDetails(
    @SerializedName("votings")
    val votings: List<Voting>,
    @SerializedName("totalCount")
    val totalCount: Int
)
