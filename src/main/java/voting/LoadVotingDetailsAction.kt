/*
 * When invoked, requests voting details for the activity's current voting item, reading both the
 * view model and the item at call time.
 */
package voting

import com.we.teamcare.view.votingdetails.VotingDetailsActivity

internal class LoadVotingDetailsAction(private val activity: VotingDetailsActivity) : Function0<Unit> {

    override fun invoke() {
        val viewModel = activity.votingDetailsViewModel
        val votingItem = activity.votingItem
        viewModel.fetchVotingDetails(votingItem.id)
    }
}
