/*
 * Drives the provider screen's favourite icon from a Result<Boolean> LiveData. Loading shows the
 * progress bar, and each final result hides the bar and shows ivFavorite again. Only Success(true)
 * changes state: it sets fav on the passed-in provider object and switches to the filled drawable.
 */
package app.providerdetails.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.binding.DoctorDetailBindingBase
import app.viewmodel.Result
import app.viewmodel.UiEvent
import com.we.teamcare.R
import com.we.teamcare.data.model.response.MedicalProvider
import com.we.teamcare.view.providerdetails.ProviderDetailsActivity

/**
 * Activity side of the add-favourite request (kind 6): the favourite icon, hidden by the click,
 * comes back filled once the server accepted the provider, and as it was on failure.
 */
class FavouriteResultObserver(
    val activity: ProviderDetailsActivity,
    val provider: MedicalProvider,
    val kind: Int
) : Observer<Result<Boolean>> {

    override fun onChanged(value: Result<Boolean>) {
        val binding: DoctorDetailBindingBase = activity.binding
        when (value) {
            is Result.Loading -> binding.loadingBar.visibility = View.VISIBLE
            is Result.Success -> {
                // Success and Error both restore the bar and the icon in the same way, so the icon
                // is visible again whatever the outcome.
                binding.loadingBar.visibility = View.GONE
                binding.ivFavorite.visibility = View.VISIBLE
                // With false, provider.fav and the icon image stay as they were, and the user only
                // gets the activity's default toast.
                if (value.data) {
                    provider.fav = true
                    binding.ivFavorite.setImageResource(R.drawable.ic_favorite)
                } else {
                    activity.showToast()
                }
            }
            is Result.Error -> {
                binding.loadingBar.visibility = View.GONE
                binding.ivFavorite.visibility = View.VISIBLE
                val event = value.exception
                // A MessageEvent carries its own text to show; any other UiEvent falls back to the
                // no-argument toast.
                if (event is UiEvent.MessageEvent) activity.showToast(event.message) else activity.showToast()
            }
        }
    }
}
