/*
 * Shows a request's feedback messages in a RecyclerView and picks one of two row layouts for each
 * item from its commentFromAdmin flag. Both rows use the same TripleTextBinding class under two
 * aliases, so they differ only in the inflated layout. Each row shows a message and a reformatted
 * timestamp. Callers replace feedbackItems and must then call notifyDataSetChanged themselves.
 */
package requests.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.we.teamcare.R
import app.binding.TripleTextBinding as ItemTypeOneRequestBinding
import app.binding.TripleTextBinding as ItemTypeTwoRequestBinding
import app.hr.model.HrRequestFeedBackListItem
import java.text.SimpleDateFormat
import java.util.Locale

class FeedBackAdapterRequest :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not refresh the view by itself, and an empty list gives zero rows.
     */
    var feedbackItems: List<HrRequestFeedBackListItem> = emptyList()
    private val TYPE_ONE = 1
    private val TYPE_TWO = 2

    override fun getItemCount(): Int = feedbackItems.size

    override fun getItemViewType(position: Int): Int {
        val currentItem = feedbackItems[position]
        // Only a commentFromAdmin equal to 1 selects TYPE_ONE, and 0 or any other value selects
        // TYPE_TWO.
        return if (currentItem.commentFromAdmin != 1)
            TYPE_TWO
        else
            TYPE_ONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ONE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_type_one_request, parent, false)
                val binding = ItemTypeOneRequestBinding.bind(view)
                RequestTypeOneHolder(binding)
            }
            TYPE_TWO -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_type_two_request, parent, false)
                val binding = ItemTypeTwoRequestBinding.bind(view)
                RequestTypeTwoHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = feedbackItems[position]
        // itemViewType holds the value that getItemViewType returned for this row, so each cast
        // below matches the holder that onCreateViewHolder built.
        when (holder.itemViewType) {
            TYPE_ONE -> {
                val typeOneHolder = holder as RequestTypeOneHolder
                typeOneHolder.binding.apply {
                    tVRequestResponding.text = item.message
                    // addedDate is parsed with a numeric offset such as +0200 and printed again in
                    // the device time zone. Locale.ENGLISH makes the marker exactly AM or PM, so
                    // the replace calls match. For example, 14:07 on day 5 of month 3 prints the
                    // date part as 05/3 and the time as 2:07 PM before the swap. A string that
                    // doesn't match the pattern throws ParseException.
                    tvDateAndTime.text =  SimpleDateFormat("dd/M/yyyy - h:mm a", Locale.ENGLISH)
                        .format(
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                                Locale.getDefault()
                            ).parse(item.addedDate)
                        ).replace("AM", "ص").replace("PM", "م")
                }

            }

            TYPE_TWO -> {
                val typeTwoHolder = holder as RequestTypeTwoHolder
                typeTwoHolder.binding.apply {
                    tVRequestResponding.text = item.message
                    tvDateAndTime.text = SimpleDateFormat("dd/M/yyyy - h:mm a", Locale.ENGLISH)
                        .format(
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                                Locale.getDefault()
                            ).parse(item.addedDate)
                        ).replace("AM", "ص").replace("PM", "م")
                }
            }

        }
    }
}
