/*
 * Binds complaints to rows showing title, Arabic category name, formatted creation date, a
 * feedback icon and a colored status label, and reports row taps to an optional listener. The
 * parent's resources are captured when the holder is created and later supply the status colors.
 * Callers that replace items have to notify the adapter themselves.
 */
package app.ui.complain

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileItemBinding
import app.model.complain.ComplaintListItem
import com.we.teamcare.R
import java.text.SimpleDateFormat
import java.util.Locale

class ComplainAdapter : RecyclerView.Adapter<ComplainAdapter.ComplainViewHolder>() {

    var items = listOf<ComplaintListItem>()
    /**
     * Set in every onCreateViewHolder from the parent, so reading it before any holder exists
     * throws.
     */
    lateinit var myContext: Context

    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(complaint: ComplaintListItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ComplainViewHolder, position: Int) {

        val complaint = items[position]

        holder.binding.titleFourth.text = complaint.complaintTitle

        holder.binding.titleSecond.text = complaint.arabicCategoryName

        // Expects timestamps with milliseconds and a numeric zone offset such as +0300; parse
        // throws ParseException for any other shape.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())

        val date = complaint.creationdate
        // The English locale keeps the AM and PM markers in Latin letters so the replace calls
        // below can find them; the marker comes before the hour, as in PM 3:05.
        val outputFormat =  SimpleDateFormat("dd-MM-yyyy - a h:mm", Locale("en"))
        val newDate = inputFormat.parse(date)
        // Show the AM/PM marker in Arabic
        val newDate2 = outputFormat.format(newDate).replace("AM", "ص").replace("PM", "م")
        holder.binding.titleFirst.text = newDate2
        // Any positive feedback count shows the icon; INVISIBLE keeps the icon's space in the row
        // either way.
        if (complaint.feedbackCount > 0) {
            holder.binding.iconSecond.visibility = View.VISIBLE
        } else {
            holder.binding.iconSecond.visibility = View.INVISIBLE
        }
        // Status ids other than 1, 2 or 3 set nothing, so a recycled row keeps the label and
        // colors it last showed.
        when(complaint.statusId) {
            1 -> {
                holder.binding.titleThird.text = "مفتوح"
                holder.binding.titleThird.setBackgroundResource(R.drawable.open_bg)
                holder.binding.titleThird.setTextColor(holder.resources.getColor(R.color.blue1))
                holder.binding.extraView.setBackgroundResource(R.color.blue1)
            }
            2 -> {
                holder.binding.titleThird.text = "قيد العمل"
                holder.binding.titleThird.setBackgroundResource(R.drawable.pending_bg)
                holder.binding.titleThird.setTextColor(holder.resources.getColor(R.color.orange))
                holder.binding.extraView.setBackgroundResource(R.color.orange)
            }
            3 -> {
                holder.binding.titleThird.text = "مغلق"
                holder.binding.titleThird.setBackgroundResource(R.drawable.close_bg)
                holder.binding.titleThird.setTextColor(holder.resources.getColor(R.color.red))
                holder.binding.extraView.setBackgroundResource(R.color.red)
            }
        }
        // The item is looked up when the row is tapped, using the position captured at bind time.
        holder.binding.root.setOnClickListener {
            listener?.onItemClick(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplainViewHolder {
        myContext = parent.context
        val itemView = LayoutInflater.from(myContext)
            .inflate(R.layout.list_item_complains, parent, false)
        val binding = ProfileItemBinding.bind(itemView)
        return ComplainViewHolder(  binding, myContext.resources )
    }

    class ComplainViewHolder(val binding: ProfileItemBinding, val resources: Resources) : RecyclerView.ViewHolder(binding.root)
}
