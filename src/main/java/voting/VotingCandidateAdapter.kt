/*
 * Binds a fixed list of candidates to RecyclerView rows, filling in the name, details and a
 * Picasso-loaded image, and reports clicks through one callback with the candidate and an action
 * string. The details area sends "getDetails" and the action button sends "vote";
 * VoteActionHandler tells the two apart by comparing against "getDetails".
 */
package voting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemCandidateBinding as CardBinding
import com.squareup.picasso.Picasso
import com.we.teamcare.R
import entity.Candidate

internal class VotingCandidateAdapter(
    private val answerList: List<Candidate>,
    private val onItemClicked: (Candidate, String) -> Unit
) :
    RecyclerView.Adapter<VotingCandidateAdapter.CandidateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding =
            CardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CandidateViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        val answer = answerList[position]
        holder.binding.apply {
            subtitleText.text = answer.name
            titleText.text = answer.details
            // A recycled row first drops the earlier candidate's image and its pending load.
            Picasso.get().cancelRequest(imageView)
            imageView.setImageResource(R.drawable.ic_photo_placeholder)
            // Null or blank image URLs skip loading, so the view keeps whatever image it already
            // showed: the placeholder.
            answer.imageUrl?.let {
                // Example: an imageUrl of "  " is blank, so nothing loads and the placeholder set
                // above stays.
                if (it.isNotBlank()) {
                    val request = Picasso.get().load(it)
                    // placeholder drawable shown while the image loads
                    request.placeholder(R.drawable.ic_photo_placeholder)
                    // A null callback means neither success nor failure of the load is reported.
                    request.into(imageView, null)
                }
            }
            // Listeners are set on every bind so a recycled row reports its current candidate, not
            // the one it showed before.
            extraView.setOnClickListener { onItemClicked(answer, "getDetails") }
            actionButton.setOnClickListener { onItemClicked(answer, "vote") }
        }
    }

    override fun getItemCount(): Int = answerList.size

    internal class CandidateViewHolder(val binding: CardBinding, val onItemClicked: (Candidate, String) -> Unit) :
        RecyclerView.ViewHolder(binding.root)
}
