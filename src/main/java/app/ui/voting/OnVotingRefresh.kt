/*
 * Adapts a VotingActivity into a no-argument callback that calls its loadVotings.
 */
package app.ui.voting

import com.we.teamcare.view.voting.VotingActivity

class OnVotingRefresh(private val activity: VotingActivity) :
    ()  -> Unit {
    override fun invoke() {
        activity.loadVotings()
    }
}
