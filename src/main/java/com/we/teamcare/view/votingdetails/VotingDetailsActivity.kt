/*
 * Shows the answers of one voting and lets the user vote on them. The Voting passed under "voting"
 * supplies the title and the id. fetchVotingDetails loads the details, and each successful
 * detailsResult rebuilds the list adapter with the answers and a VoteActionHandler bound to this
 * activity. A successful nominateResult and every resume fetch the details again, so the list
 * reflects the latest state.
 */
package com.we.teamcare.view.votingdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.we.teamcare.view.common.BaseActivity
import app.model.voting.Voting
import app.binding.ProgressRecyclerDetailBinding as ActivityVotingDetailsBinding
import javax.inject.Inject
import app.viewmodel.Result as State
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.model.VotingDetailResponse
import voting.VoteActionHandler
import voting.VotingCandidateAdapter
import voting.VotingDetailsViewModel

class VotingDetailsActivity : BaseActivity<ActivityVotingDetailsBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var votingDetailsViewModel: VotingDetailsViewModel
    lateinit var votingItem: Voting

    override fun createBinding(): ActivityVotingDetailsBinding {
        return ActivityVotingDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding as ActivityVotingDetailsBinding).root)
        votingItem =
            intent.getParcelableExtra<Voting>("voting")!!
        updateActionBar(votingItem.title)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        votingDetailsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(VotingDetailsViewModel::class.java)
        votingDetailsViewModel.fetchVotingDetails(votingItem.id)
        observeVotingDetails()
        // A nomination success refetches with the same id, so detailsResult emits again and the
        // list is rebuilt.
        votingDetailsViewModel.nominateResult.observe(this) { state ->
            if (state is State.Success<*>) {
                votingDetailsViewModel.fetchVotingDetails(votingItem.id)
            }
        }
    }

    private fun observeVotingDetails() {
        votingDetailsViewModel.detailsResult.observe(this) { state ->
            if (state is State.Success<*>) {
                (binding as ActivityVotingDetailsBinding).progressActivity.showContent()
                // Each success replaces the adapter with a new one built from the answers, instead
                // of updating the old adapter.
                binding.recyclerView.adapter = VotingCandidateAdapter((state.data as VotingDetailResponse).answers, VoteActionHandler(this))
            }
        }
    }

    /**
     * Votes for the answer (candidate) in this voting; a success reloads the details.
     */
    fun addVotingAnswer(votingId: Int, answerId: Int) {
        votingDetailsViewModel.addVotingAnswer(votingId, answerId)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here as well means that returning from another screen shows fresh answers.
        votingDetailsViewModel.fetchVotingDetails(votingItem.id)
        observeVotingDetails()
    }
}
