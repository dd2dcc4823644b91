/*
 * Binds a list of medical information topics to card rows. Each row shows its topic's title, and
 * clicks on the card go to InfoRowClickListener with the row's position. Rows are bound by hand
 * from the inflated layout, and a missing child view ends in an exception that names it.
 */
package info

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.CardItemBinding
import app.ui.complain.InfoRowClickListener
import com.we.teamcare.R
import medicalinfo.MedicalInformationTopicDto

class InfoAdapter : RecyclerView.Adapter<InfoAdapter.InfoViewHolder>() {

    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item : MedicalInformationTopicDto)
    }

    /**
     * Callers fill this list directly, and nothing here calls notifyDataSetChanged, so whoever
     * changes it must notify the adapter.
     */
    val items = mutableListOf<MedicalInformationTopicDto>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val item = items[position]
        holder.binding.label.text = item.title
        holder.binding.rootCard.setOnClickListener(NoOpClickListener)
        holder.binding.rootCard.setOnClickListener(
            InfoRowClickListener(this, position, 4)
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_info, parent, false)
        // Tracks which view lookup failed for the error message
        var missingId = R.id.iv_arrow
        val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_arrow)
        if (arrow != null) {
            // missingId is set before each lookup, so on failure it names the first view not
            // found: if iv_arrow exists but tv_info doesn't, the message names tv_info.
            missingId = R.id.tv_info
            val info = ViewBindings.findChildViewById<TextView>(view, R.id.tv_info)
            if (info != null) {
                return InfoViewHolder(
                    CardItemBinding(view as CardView, arrow, info, 0)
                )
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class InfoViewHolder(
        val binding: CardItemBinding
    ) : RecyclerView.ViewHolder(binding.rootCard) {
        companion object {
            /**
             * Matches RecyclerView's default item view type, since getItemViewType isn't
             * overridden.
             */
            val viewType = 0
        }
    }
}
