/*
 * Shows benefits in a RecyclerView, one row per item, with the Arabic name as text and an image
 * that Picasso fetches from mediaName. The click callback given to the adapter is copied into each
 * ViewHolder when the holder is created. Each bind then wires the row's container to call that
 * callback with the row's own benefit.
 */
package benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBenefitBinding
import com.squareup.picasso.Picasso
import benefits2.BenefitsListItem

 /**
  * benefitsList can be reassigned, but the adapter never notifies itself, so callers must call a
  * notify method after assigning it.
  */
 class BenefitsAdapter(
    var benefitsList: List<BenefitsListItem> = listOf(),
    private val onItemClicked: ((BenefitsListItem) -> Unit)
) : RecyclerView.Adapter<BenefitsAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return benefitsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val benefit: BenefitsListItem = benefitsList[position]

        holder.binding.textView.text =  benefit.arabicName
        // A recycled holder first drops the earlier benefit's image and its pending load.
        Picasso.get().cancelRequest(holder.binding.secondView)
        holder.binding.secondView.setImageDrawable(null)
        // Blank or null media names skip image loading entirely, so the view stays empty.
        if (!benefit.mediaName.isNullOrBlank()){
            val mediaName =   benefit.mediaName
            val iv = holder.binding.secondView
            Picasso.get().load(mediaName).into(iv, null)
        }

        // This is set on every bind and replaces the listener from the holder's earlier position,
        // so a recycled row reports the benefit it now shows.
        holder.binding.container.setOnClickListener () {
            holder.onItemClicked(benefit)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val myData = ListItemBenefitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(myData,onItemClicked)
    }

    class ViewHolder(
        val binding: ListItemBenefitBinding,
        val onItemClicked: ((BenefitsListItem) -> Unit),
    ) :
        RecyclerView.ViewHolder(binding.root)
}
