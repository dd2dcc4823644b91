/*
 * Shows one Offer taken from the "offer" intent extra. The offer's title goes in the action bar,
 * OfferDetailsViewModel is asked to load the offer by its id, and offerResult is observed through
 * an ObserverCallback that receives this activity.
 */
package com.we.teamcare.view.offerdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.we.teamcare.view.common.BaseActivity
import app.binding.OfferDetailBinding
import offers.model.Offer
import offerdetails.OfferDetailsViewModel
import observers.ObserverCallback
import javax.inject.Inject

class OfferDetailsActivity : BaseActivity<OfferDetailBinding>() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var offerDetailsViewModel: OfferDetailsViewModel
    /**
     * Public and lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var offer: Offer


    override fun createBinding() = OfferDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.getRoot())
        // A missing "offer" extra fails the non-null assertion and crashes here.
        offer = intent.getParcelableExtra("offer")!!
        updateActionBar(offer.title)

        offerDetailsViewModel =
            ViewModelProvider(this, viewModelFactory).get(OfferDetailsViewModel::class.java)
        offerDetailsViewModel.loadOffer(offer.id)
        offerDetailsViewModel.offerResult.observe(this, ObserverCallback(this, 2))
    }


}
