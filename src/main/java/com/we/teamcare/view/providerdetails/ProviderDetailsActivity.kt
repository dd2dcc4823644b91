/*
 * Shows the details of one medical provider read from the "EXTRA" bundle under "MEDICAL_PROVIDER".
 * It fills the name, address, specialization, phone and online status views and picks the
 * favourite icon. The favourite icon is shown only when SearchDefaults.current is Enabled. Taps on
 * the favourite icon and on the phone text both go to a ProviderClickListener, built with its
 * arguments in a different order for each. ProviderDetailsViewModel's favouriteResult is observed
 * by a FavouriteResultObserver given this activity and the provider.
 */
package com.we.teamcare.view.providerdetails

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.we.teamcare.R
import com.we.teamcare.data.model.response.MedicalProvider
import com.we.teamcare.view.common.BaseActivity
import app.binding.DoctorDetailBinding
import app.directory.SearchDefaults
import extensions.visibility
import app.providerdetails.listeners.ProviderDetailsClickListener as ProviderClickListener
import app.providerdetails.listeners.FavouriteResultObserver
import javax.inject.Inject

class ProviderDetailsActivity : BaseActivity<DoctorDetailBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var providerDetailsViewModel: ProviderDetailsViewModel
    lateinit var medicalProvider: MedicalProvider

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun createBinding() = DoctorDetailBinding.inflate(layoutInflater)

    /**
     * Public, so code that holds this activity can show a toast through it.
     */
    fun showMessage(message: String) = showToast(message)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        providerDetailsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ProviderDetailsViewModel::class.java]

        setContentView(binding.root)
        // The outer bundle and the provider inside it are both asserted non-null, so either one
        // missing crashes onCreate.
        val bundle = intent.getBundleExtra("EXTRA")!!
        medicalProvider = bundle.getParcelable("MEDICAL_PROVIDER")!!

        updateActionBar(R.string.details_title)

        val provider = medicalProvider

        binding.titleSecond.setText(provider.arabicName)
        binding.titleFirst.setText(provider.addressArabic)
        // This when has no else, so it compiles only while these two cases cover every Mode.
        binding.ivFavorite.visibility(
            when (SearchDefaults.current) {
                is SearchDefaults.Mode.Enabled -> true
                is SearchDefaults.Mode.Disabled -> false
            }
        )

        // INVISIBLE keeps the icon's space in the layout, and titleThird is left as the layout
        // defines it.
        if (provider.specializationName.isNullOrEmpty()) {
            binding.firstIcon.visibility = View.INVISIBLE
        } else {
            binding.titleThird.setText(provider.specializationName)
        }
        if (provider.telephoneNo.isNullOrEmpty()) {
            binding.thirdIcon.visibility = View.INVISIBLE
        } else {
            binding.titleFourth.setText(provider.telephoneNo)
        }

        if (provider.fav) {
            binding.ivFavorite.setImageResource(2131231001)
        } else {
            binding.ivFavorite.setImageResource(2131231068)
        }
        // Status is compared as text. A value matching none of the three strings, including a null
        // reference, leaves titleFifth and fourthIcon unchanged.
        when (provider.isOnline) {
            "false" -> {
                binding.titleFifth.text = getString(R.string.offline)
                binding.fourthIcon.setImageResource(2131231045)
            }
            "true" -> {
                binding.titleFifth.text = getString(R.string.online)
                binding.fourthIcon.setImageResource(2131231046)
            }
            "null" -> {
                binding.titleFifth.text = getString(R.string.unavailable)
                binding.fourthIcon.setImageResource(2131231045)
            }
        }

        binding.ivFavorite.setOnClickListener(
            ProviderClickListener(
                provider,
                this
            )
        )

        providerDetailsViewModel.favouriteResult.observe(
            this,
            FavouriteResultObserver(
                this,
                provider,
                6
            )
        )

        // Arguments are in the reverse order of the favourite listener, so the other constructor
        // is used.
        binding.titleFourth.setOnClickListener(ProviderClickListener(this, provider))


    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }
}
