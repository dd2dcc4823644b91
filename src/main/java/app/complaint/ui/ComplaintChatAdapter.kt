/*
 * Turns a list of feedback messages into a chat list with two layouts. getItemViewType maps each
 * item's commentFromAdmin flag to a view type. onCreateViewHolder wraps the binding for that type
 * in a holder, and onBindViewHolder writes the message and a reformatted timestamp into it. The
 * whole list is replaced through items, so the owner must notify the adapter after each
 * assignment.
 */
package app.complaint.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardOrLayoutProvider
import app.binding.TripleTextBinding
import com.we.teamcare.R
import feedback.FeedBackListItem as FeedbackListItem
import java.text.SimpleDateFormat
import java.util.Locale

class ComplaintChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Assigning a new list does not notify the adapter; callers follow it with
     * notifyDataSetChanged.
     */
    var items: List<FeedbackListItem> = emptyList() // Set this to your data

    override fun getItemCount(): Int = items.size


    // Define what a "view type" is for a given item position
    override fun getItemViewType(position: Int): Int {
        // A commentFromAdmin of 1 gives type 1 (admin layout) and 0 gives type 2 (user layout).
        // Any other value gives type 0, which onCreateViewHolder rejects with
        // IllegalArgumentException.
        return  when (items[position].commentFromAdmin) {
            0 -> {
                2
            }
            1 -> {
                1
            }
            else -> {
                0
            }
        }
    }

    // Create a new view holder for each item view type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_feedback_admin, parent, false)
        val avm = CardOrLayoutProvider.bind(view)

        val view2 = inflater.inflate(R.layout.list_item_feedback_user, parent, false)
        val tvm = TripleTextBinding.bind(view2)

        // Both layouts are inflated above, but only the binding for the requested type is wrapped
        // in a holder.
        return when(viewType) {
            1 ->
                AdminViewHolder(avm)
            2 ->
                UserViewHolder(tvm)
            else -> throw IllegalArgumentException("Invalid view type")
        }

    }

    inner class AdminViewHolder(val binding:CardOrLayoutProvider) : RecyclerView.ViewHolder(binding.container) {

    }
    inner class UserViewHolder(val binding: TripleTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

    }
    // Bind data to the view holder based on position and view type
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The cast matches the type, because onCreateViewHolder built this holder for the same
        // view type.
        when (holder.itemViewType) {
            1 -> {
                val adminViewHolder = holder as AdminViewHolder
                // Bind your data to the admin view
                adminViewHolder.binding.textView.text =  item.message
                adminViewHolder.binding.secondView.text =  formatDate(item.addedDate)
            }
            2 -> {
                val userViewHolder = holder as UserViewHolder
                // Bind your data to the user view
                userViewHolder.binding.titleView.text =  item.message
                userViewHolder.binding.countView.text =  formatDate(item.addedDate)
            }
        }
    }
    fun formatDate(dateString: String): String {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        // The English locale makes the markers come out as the literal AM and PM that the replace
        // calls look for. For example, a time of 14:05 formats as PM 2:05, followed by the day,
        // month and year.
        val targetFormat = SimpleDateFormat("a h:mm - dd/MM/yyyy", Locale("en"))
        // parse throws ParseException when the input does not match the original pattern.
        val convertedDate = targetFormat.format(originalFormat.parse(dateString))
        return convertedDate.replace("AM", "ص").replace("PM", "م")
    }

}
