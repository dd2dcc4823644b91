package benefits

import android.view.View
import app.favourite.FavouritesAdapter
import app.model.FavouriteListItem

/**
 * One click listener for several screens, told apart by mode: the target is the screen or
 * adapter, item what the click acts on.
 *
 * Mode 3: a favourite row's remove icon hands the favourite's id to the adapter's onItemClick.
 */
class ContinueClickListener(private val target: Any, private val item: Any?, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            3 -> {
                val adapter = target as FavouritesAdapter
                adapter.onItemClick?.invoke((item as FavouriteListItem).id)
            }
        }
    }
}
