package observers

import androidx.lifecycle.Observer
import app.viewmodel.Result
import com.we.teamcare.view.common.BaseActivity

/**
 * Observes a screen's request result; the screen is the target, mode tells the screens apart.
 *
 * Mode 1: notification details, marking the notification seen. Nothing shows on success; a
 * failure shows the error toast.
 */
class ObserverCallback(private val target: Any, private val mode: Int) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (mode) {
            1 -> if (value is Result.Error) {
                (target as BaseActivity<*>).showToast()
            }
        }
    }
}
