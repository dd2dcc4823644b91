package observers

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import app.viewmodel.Result
import app.viewmodel.UiEvent
import com.squareup.picasso.Picasso
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import com.we.teamcare.view.offerdetails.OfferDetailsActivity
import com.we.teamcare.view.offers.OffersActivity
import com.we.teamcare.view.zoom.ZoomActivity
import offers.dto.OfferDetailsResponse
import offers.model.OffersListResponse
import offersviewmodel.OffersAdapter

/**
 * Observes a screen's request result; the screen is the target, mode tells the screens apart.
 *
 * Mode 1: notification details, marking the notification seen. Nothing shows on success; a
 * failure shows the error toast.
 * Mode 2: offer details; the loading dialog while the offer loads, then its texts and image (a tap
 * on the image zooms it). Mode 3: offers; each page is appended to the list, an empty first page
 * shows the empty view, a failed first page the retry view.
 */
class ObserverCallback(private val target: Any, private val mode: Int) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (mode) {
            1 -> if (value is Result.Error) {
                (target as BaseActivity<*>).showToast()
            }
            2 -> {
                val activity = target as OfferDetailsActivity
                when (value) {
                    is Result.Loading -> activity.contentHelper.show()
                    is Result.Success<*> -> {
                        activity.contentHelper.dismiss()
                        val offer = value.data as OfferDetailsResponse
                        val root = activity.binding.getRoot()
                        root.findViewById<TextView>(R.id.tv_offer_partner).text = offer.partnerName
                        root.findViewById<TextView>(R.id.tv_offer_description).text = offer.description
                        root.findViewById<TextView>(R.id.tv_offer_dates).text =
                            offer.startDate.take(10) + " - " + offer.endDate.take(10)
                        if (offer.mediaName.isNotBlank()) {
                            Picasso.get().load(offer.mediaName).into(activity.binding.imageView, null)
                            activity.binding.imageView.setOnClickListener {
                                val intent = Intent(activity, ZoomActivity::class.java)
                                intent.putExtra("imageURL", offer.mediaName)
                                activity.startActivity(intent)
                            }
                        }
                    }
                    is Result.Error -> {
                        activity.contentHelper.dismiss()
                        activity.showToast(message(value))
                    }
                }
            }
            3 -> {
                val activity = target as OffersActivity
                val progress = activity.binding.progressLayout
                val adapter = activity.binding.recyclerView.adapter as OffersAdapter
                when (value) {
                    // Later pages load below the rows already shown.
                    is Result.Loading -> if (adapter.itemCount == 0) progress.showLoading()
                    is Result.Success<*> -> {
                        adapter.addOffers((value.data as OffersListResponse).offers)
                        if (adapter.itemCount == 0) activity.showEmptyState(progress) else progress.showContent()
                    }
                    is Result.Error -> if (adapter.itemCount == 0) {
                        activity.showRetryState(progress, description = message(value)) { activity.loadOffers() }
                    } else {
                        activity.showToast(message(value))
                    }
                }
            }
        }
    }

    private fun message(error: Result.Error): String =
        (error.exception as? UiEvent.MessageEvent)?.message
            ?: (target as BaseActivity<*>).getString(R.string.error)
}
