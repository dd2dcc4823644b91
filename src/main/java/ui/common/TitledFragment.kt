/*
 * Subclasses call setToolbarTitle or setTitleFromRes to drive the host's support action bar. Both
 * cast the activity to AppCompatActivity, so the fragment must be attached to one.
 */
package ui.common

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import base.BaseFragment

/**
 * Base fragment that shows or hides the host activity's action bar and sets its title.
 */
abstract class TitledFragment : BaseFragment() {


    /**
     * Resolves the string resource, then passes showTitle to setToolbarTitle as its show flag.
     */
    fun setTitleFromRes(titleResId: Int, showHomeButton: Boolean, showDrawer: Boolean,showTitle:Boolean = true) {
        val title = getString(titleResId)
        setToolbarTitle(title,showTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("ResourceAsColor")
    fun setToolbarTitle(titleResId: String, showDrawer: Boolean) {
        // True shows the bar, sets the title and enables the up arrow, while false only hides the
        // bar and keeps the old title. With no support action bar, each call does nothing.
        if (showDrawer) {
            (activity as AppCompatActivity).supportActionBar?.show()
            (activity as AppCompatActivity).supportActionBar?.title = titleResId
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } else if (!showDrawer) {
            (activity as AppCompatActivity).supportActionBar?.hide()
        }
    }
}
