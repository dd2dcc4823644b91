/*
 * Shows one notification handed over in the launching intent: its title goes to the action bar and
 * the subtitle view, its message to the title view, and its image, if it has one, is loaded with
 * Picasso. Tapping the image passes the item to a ContinueClickListener. After the views are
 * filled, the screen asks NotificationViewModel to mark the notification seen and observes the
 * view model's result through an ObserverCallback.
 */
package com.we.teamcare.view.notificationDetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.we.teamcare.view.common.BaseActivity
import app.binding.ImageTextDataBinding
import notificationmodel.NotificationItem
import benefits.ContinueClickListener
import notifications.NotificationViewModel
import observers.ObserverCallback
import javax.inject.Inject

class NotificationDetailsActivity : BaseActivity<ImageTextDataBinding>() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var notificationViewModel: NotificationViewModel

    override fun createBinding(): ImageTextDataBinding =
        ImageTextDataBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Both the extras bundle and the parcelable are asserted non-null, so starting this screen
        // without a "notificationItem" extra throws a NullPointerException.
        val notificationItem =
            intent.extras!!.getParcelable<NotificationItem>("notificationItem")!!
        updateActionBar(notificationItem.title)
        binding.subtitleText.text = notificationItem.title
        binding.titleText.text = notificationItem.message
        // Null, empty or whitespace-only URLs skip loading and leave the image view as the layout
        // defines it.
        if (!notificationItem.imageUrl.isNullOrBlank()) {
            Picasso.get().load(notificationItem.imageUrl).into(binding.imageView, null)
        }
        binding.imageView.setOnClickListener(
            ContinueClickListener(
                this,
                notificationItem,
                6
            )
        )
        notificationViewModel =
            ViewModelProvider(this, viewModelFactory).get(NotificationViewModel::class.java)

        // The id is sent as its string form, and this call runs on every onCreate, including
        // re-creation after a configuration change.
        notificationViewModel.markNotificationSeen(notificationItem.id.toString())
        // Observing after the request still gets the result, because LiveData hands its latest
        // value to a newly active observer.
        notificationViewModel.result.observe(this, ObserverCallback(this, 1))
    }
}
