package settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.model.TopicsItem
import com.we.teamcare.R

/**
 * The notification topics on the settings screen, one switch each, checked as the server sent
 * them. A toggle reports the row's position and new state to listener.
 */
class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.TopicViewHolder>() {

    interface ToggleListener {
        fun onToggle(position: Int, isChecked: Boolean)
    }

    var notificationItems: List<TopicsItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var listener: ToggleListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_topic, parent, false)
        return TopicViewHolder(view)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = notificationItems[position]
        // The listener is cleared first so that setting the bound state is not reported as a toggle.
        holder.topicSwitch.setOnCheckedChangeListener(null)
        holder.topicSwitch.text = topic.arabicName
        holder.topicSwitch.isChecked = topic.isChecked
        holder.topicSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener?.onToggle(holder.adapterPosition, isChecked)
        }
    }

    override fun getItemCount() = notificationItems.size

    class TopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val topicSwitch: SwitchCompat = view.findViewById(R.id.sw_topic)
    }
}
