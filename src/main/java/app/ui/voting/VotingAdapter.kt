/*
 * Shows each voting's title in a card row and passes taps to the onItemClicked function given at
 * construction, which every view holder carries. votingList can be replaced from outside, and
 * callers must notify the adapter afterwards.
 */
package app.ui.voting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.model.voting.Voting
import com.we.teamcare.R

class VotingAdapter(
    var votingList: List<Voting> = listOf(),
    private val onItemClicked: (Voting) -> Unit
) : RecyclerView.Adapter<VotingAdapter.VotingViewHolder>() {


    override fun getItemCount() = votingList.size

    override fun onBindViewHolder(holder: VotingViewHolder, position: Int) {
        val voting = votingList[position]
        holder.binding.label.text = voting.title
        // The listener captures the voting bound now, so a tap reports this row's item even if the
        // list changes without a rebind.
        holder.binding.root.setOnClickListener { holder.onItemClicked(voting) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VotingViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_voting, parent, false)
        val binding = CardItemBinding.bind(itemView)
        return VotingViewHolder(binding, onItemClicked)
    }

    class VotingViewHolder(val binding: CardItemBinding, val onItemClicked: (Voting) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }
}
