package offersviewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBenefitBinding
import com.squareup.picasso.Picasso
import offers.model.Offer

/**
 * The offers loaded so far, page after page; a row shows the offer's image and title.
 */
class OffersAdapter(
    private val onItemClicked: ((Offer) -> Unit)
) : RecyclerView.Adapter<OffersAdapter.ViewHolder>() {

    val offers: MutableList<Offer> = mutableListOf()

    // Appends one page of offers after those already shown.
    fun addOffers(page: List<Offer>) {
        val start = offers.size
        offers.addAll(page)
        notifyItemRangeInserted(start, page.size)
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offer: Offer = offers[position]

        holder.binding.textView.text = offer.title
        // A blank media name loads nothing, as in the benefits list.
        if (offer.mediaName.isNotBlank()) {
            Picasso.get().load(offer.mediaName).into(holder.binding.secondView, null)
        }
        holder.binding.container.setOnClickListener {
            holder.onItemClicked(offer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ListItemBenefitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding, onItemClicked)
    }

    class ViewHolder(
        val binding: ListItemBenefitBinding,
        val onItemClicked: ((Offer) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root)
}
