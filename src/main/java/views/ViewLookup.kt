package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a child view by id for hand-built bindings, as androidx ViewBindings.findChildViewById
 * does, returning it as a plain View.
 */
object ViewLookup {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
