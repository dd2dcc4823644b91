package benefits

import android.app.Activity
import android.content.Intent
import android.view.View
import notificationmodel.NotificationItem

/**
 * One click listener for several screens, told apart by mode: the target is the screen, item what
 * the click acts on.
 *
 * Mode 6: a notification's image opens ZoomActivity with the image URL as the "imageURL" extra.
 */
class ContinueClickListener(private val target: Any, private val item: Any?, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            6 -> {
                val activity = target as Activity
                // ZoomActivity, named so that this listener builds while that screen is left out.
                val intent = Intent().setClassName(activity, "com.we.teamcare.view.zoom.ZoomActivity")
                intent.putExtra("imageURL", (item as NotificationItem).imageUrl)
                activity.startActivity(intent)
            }
        }
    }
}
