/*
 * Adapter for the notification inbox. The screen owns the contents of items: it appends each page
 * and then calls notifyDataSetChanged itself. A row shows the notification's title and message,
 * and a tap passes that notification to listener.
 */
package notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.we.teamcare.R
import notificationmodel.NotificationItem

/**
 * The notification inbox rows: title and message. The screen fills items page by page and calls
 * notifyDataSetChanged itself; a row tap goes to listener.
 */
class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    interface OnNotificationClickListener {
        fun onNotificationClick(notification: NotificationItem)
    }

    /**
     * The adapter never changes this list itself; the screen adds to it.
     */
    val items: MutableList<NotificationItem> = mutableListOf()
    var listener: OnNotificationClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_notification, parent, false)
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = items[position]
        holder.title.text = notification.title
        holder.message.text = notification.message
        // listener is read at tap time, so a null listener simply ignores the tap.
        holder.itemView.setOnClickListener { listener?.onNotificationClick(notification) }
    }

    override fun getItemCount() = items.size

    class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each holder looks up its two text views once, when it is created, instead of on every
         * bind.
         */
        val title: TextView = view.findViewById(R.id.tv_notification_title)
        val message: TextView = view.findViewById(R.id.tv_notification_message)
    }
}
