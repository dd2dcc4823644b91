/*
 * Shows one Banner as a full-width cropped image. newInstance stores the Banner as a JSON
 * argument, onCreateView parses it back, loads bannerMediaName with Picasso and passes clicks to a
 * ClickHandler for this fragment.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import app.model.Banner
import base.BaseFragment
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import ui.common.ClickHandler

/**
 * One banner page of the home screen's pager; tapping the image opens it full screen.
 */
class HomeFragment : BaseFragment() {
    /**
     * Set only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: Banner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment was built without newInstance, because nothing
        // else sets the banner argument.
        item = Gson().fromJson(requireArguments().getString(ARG_BANNER), Banner::class.java)
        val image = ImageView(inflater.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.contentDescription = item.title
        Picasso.get().load(item.bannerMediaName).into(image)
        image.setOnClickListener(ClickHandler(this, 8))
        return image
    }

    companion object {
        private const val ARG_BANNER = "banner"

        fun newInstance(banner: Banner) = HomeFragment().apply {
            // Because the Banner is stored as a Gson string, Banner does not have to be
            // Parcelable, and the page can rebuild itself from its arguments after re-creation.
            arguments = bundleOf(ARG_BANNER to Gson().toJson(banner))
        }
    }
}
