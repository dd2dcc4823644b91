/*
 * Binds a list of HR requests to rows inflated from the complaint layout, with one holder type for
 * every position. The list property has no setter that notifies, so the caller must notify the
 * adapter after setting it. Each bind fills the type name, the request number, the reformatted
 * creation date, the feedback icon and a status badge, and wires a row click to onItemClick with
 * the request bound to that row.
 */
package requests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileItemBinding
import app.hr.model.RequestDetailsList
import com.we.teamcare.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The employee's HR requests, one row each (the complaint row layout): request type, number,
 * date, status badge 1/2/3 and the feedback icon when the request has answers.
 */
class EmpRequestsAdapter : RecyclerView.Adapter<EmpRequestsAdapter.RequestViewHolder>() {

    /**
     * Items may be null: getItemCount still counts a null item, but onBindViewHolder returns at
     * once for it.
     */
    var list = listOf<RequestDetailsList?>()

    var onItemClick: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(requestDetails: RequestDetailsList)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        val request = list[position] ?: return
        holder.binding.titleFourth.text = request.arabicCategoryName
        holder.binding.titleSecond.text = request.requestId.toString()
        // Same date form as the complaint list, with the Arabic AM/PM marker.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        // The creation date must match the input pattern, with a numeric zone such as +0300, or
        // parse throws ParseException out of the bind. The output puts the marker before the hour,
        // so 14:05 comes out as day-month-year, then PM 2:05, before the marker is replaced.
        val outputFormat = SimpleDateFormat("dd-MM-yyyy - a h:mm", Locale("en"))
        holder.binding.titleFirst.text = outputFormat.format(inputFormat.parse(request.creationdate))
            .replace("AM", "ص").replace("PM", "م")
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not a
        // request has feedback.
        holder.binding.iconSecond.visibility = if (request.feedbackCount > 0) View.VISIBLE else View.INVISIBLE
        val context = holder.itemView.context
        // Only statuses 1, 2 and 3 set the badge text, background and color and the extraView
        // strip; any other value leaves them as the reused view had them.
        when (request.statusId) {
            1 -> {
                holder.binding.titleThird.setText(R.string.opening_requests)
                holder.binding.titleThird.setBackgroundResource(R.drawable.open_bg)
                holder.binding.titleThird.setTextColor(context.resources.getColor(R.color.stats_open))
                holder.binding.extraView.setBackgroundResource(R.color.stats_open)
            }
            2 -> {
                holder.binding.titleThird.setText(R.string.pending_requests)
                holder.binding.titleThird.setBackgroundResource(R.drawable.pending_bg)
                holder.binding.titleThird.setTextColor(context.resources.getColor(R.color.stats_pending))
                holder.binding.extraView.setBackgroundResource(R.color.stats_pending)
            }
            3 -> {
                holder.binding.titleThird.setText(R.string.closed_requests)
                holder.binding.titleThird.setBackgroundResource(R.drawable.closed_bg)
                holder.binding.titleThird.setTextColor(context.resources.getColor(R.color.stats_closed))
                holder.binding.extraView.setBackgroundResource(R.color.stats_closed)
            }
        }
        // The listener is set again on each bind, so a reused row reports the request it shows
        // now; with no onItemClick set, a click does nothing.
        holder.binding.root.setOnClickListener { onItemClick?.onItemClick(request) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_complains, parent, false)
        return RequestViewHolder(ProfileItemBinding.bind(itemView))
    }

    class RequestViewHolder(val binding: ProfileItemBinding) : RecyclerView.ViewHolder(binding.root)
}
