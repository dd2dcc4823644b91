/*
 * Adapts a VotingActivity into a (Voting) -> Unit callback that opens the chosen voting through
 * VotingActivity.openVotingScreen.
 */
package app.ui.voting

import app.model.voting.Voting
import com.we.teamcare.view.voting.VotingActivity

class OnVotingSelected(private val activity: VotingActivity) :
    (Voting) -> Unit {
    override fun invoke(voting: Voting) {
        VotingActivity.openVotingScreen(activity, voting)
    }
}
