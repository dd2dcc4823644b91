/*
 * Shows one image full screen in a zoomable PhotoView, loaded by Picasso from the URL passed under
 * the "imageURL" extra.
 */
package com.we.teamcare.view.zoom

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import app.binding.PhotoBinding

class ZoomActivity : BaseActivity<PhotoBinding>() {

    /**
     * The layout must contain iv_offer_image; if it does not, the exception names that resource
     * instead of returning a binding with a null view.
     */
    override fun createBinding(): PhotoBinding {
        val view = layoutInflater.inflate(R.layout.activity_zoom, null, false)
        val photoView = ViewBindings.findChildViewById<PhotoView>(view, R.id.iv_offer_image)
        if (photoView == null) {
            val resourceName = view.resources.getResourceName(R.id.iv_offer_image)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return PhotoBinding(view as ConstraintLayout, photoView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView((binding as PhotoBinding).rootLayout)

        val imageUrlString = intent.getStringExtra("imageURL")
        // An absent or empty URL closes the activity at once. Otherwise Picasso loads the URL into
        // the view with no callback, so load errors are not reported here.
        if (imageUrlString == null || imageUrlString.isEmpty()) {
            finish()
        } else Picasso.get()
            .load(intent.getStringExtra("imageURL"))
            .into((binding as PhotoBinding).photoView, null)

    }
}
