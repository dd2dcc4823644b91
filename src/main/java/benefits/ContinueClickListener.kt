package benefits

import android.app.Activity
import android.content.Intent
import android.view.View
import app.favourite.FavouritesAdapter
import app.model.FavouriteListItem
import com.we.teamcare.view.zoom.ZoomActivity
import notificationmodel.NotificationItem

/**
 * One click listener for several screens, told apart by mode: the target is the screen or
 * adapter, item what the click acts on.
 *
 * Mode 3: a favourite row's remove icon hands the favourite's id to the adapter's onItemClick.
 * Mode 6: a notification's image opens ZoomActivity with the image URL as the "imageURL" extra.
 */
class ContinueClickListener(private val target: Any, private val item: Any?, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            3 -> {
                val adapter = target as FavouritesAdapter
                adapter.onItemClick?.invoke((item as FavouriteListItem).id)
            }
            6 -> {
                val activity = target as Activity
                val intent = Intent(activity, ZoomActivity::class.java)
                intent.putExtra("imageURL", (item as NotificationItem).imageUrl)
                activity.startActivity(intent)
            }
        }
    }
}
