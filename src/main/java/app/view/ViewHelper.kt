package app.view

import android.view.View

/**
 * View state helpers for list rows.
 */
object ViewHelper {

    /** An active view is shown; an inactive one is removed from the row (GONE). */
    fun setActive(view: View, active: Boolean) {
        view.visibility = if (active) View.VISIBLE else View.GONE
    }
}
