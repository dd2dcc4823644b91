/*
 * Wraps the activity's refreshInfo call as a no-argument function value.
 */
package info

import com.we.teamcare.view.info.InfoActivity

class RefreshInfoAction(private val activity: InfoActivity) : (() -> Unit) {
    override fun invoke() {
        activity.refreshInfo()
    }
}
