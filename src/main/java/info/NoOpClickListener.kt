package info

import android.view.View

/**
 * A click listener that does nothing; set on a row before its real listener.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
