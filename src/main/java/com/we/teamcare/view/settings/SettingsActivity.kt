/*
 * Lists notification topics, each with a toggle, and saves the checked ones. onCreate attaches
 * NotificationAdapter to the recycler view, asks SettingsViewModel for the topics and keeps them
 * in notificationItems, which is also given to the adapter. Toggles write isChecked into that
 * list. saveChanges turns the checked items into TopicIds and sends them through
 * saveNotificationTopics. The save result then shows a success or an error toast.
 */
package com.we.teamcare.view.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import app.binding.ButtonListBinding as ActivitySettingsBinding
import app.data.model.TopicsItem
import app.viewmodel.Result
import javax.inject.Inject
import settings.NotificationAdapter
import settings.SettingsViewModel
import topics.TopicId
import topics.TopicsList

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    /**
     * getOrPut treats a null entry as absent, so an id that found no view is looked up again on
     * the next call; the cast to T is unchecked.
     */
    private fun <T : View> _findViewById(id: Int): T? = viewCache.getOrPut(id) { findViewById(id) } as T?
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var settingsViewModel: SettingsViewModel

    val notificationAdapter = NotificationAdapter()
    /**
     * Filled from the topics result and updated in place by the toggle listener.
     */
    private var notificationItems: MutableList<TopicsItem> = mutableListOf()

    override fun createBinding(): ActivitySettingsBinding = ActivitySettingsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        updateActionBar(R.string.menu_item_settings)

        _findViewById<RecyclerView>(R.id.recycler_view)!!.adapter = notificationAdapter

        settingsViewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(SettingsViewModel::class.java)

        settingsViewModel.getNotificationTopics()
        settingsViewModel.notificationTopics.observe(this, Observer {
            // Success items are appended to the existing list; other results leave it unchanged
            // but still hand the same list to the adapter.
            if (it is Result.Success) notificationItems.addAll(it.data)
            notificationAdapter.notificationItems = notificationItems
        })

        notificationAdapter.listener = object : NotificationAdapter.ToggleListener {
            override fun onToggle(position: Int, isChecked: Boolean) {
                // position is used as an index into notificationItems, so it must match the order
                // of the list the adapter was given.
                notificationItems[position].isChecked = isChecked
            }
        }
        // Anything but true counts as failure.
        settingsViewModel.saveResult.observe(this, Observer {
            // Loading is skipped so that no toast appears while the save is running.
            if (it == Result.Loading) return@Observer
            if ((it as? Result.Success)?.data == true) {
                Toast.makeText(this, R.string.dialog_notifications_success_title, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(this, R.string.dialog_notifications_error_title, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Its single View parameter fits the android:onClick signature.
     */
    fun saveChanges(view: View) {
        val values: MutableList<TopicId> = mutableListOf()
        for (item in notificationItems) {
            if (item.isChecked) {
                // Example: checked topics with ids 4 and 9 become TopicId("4") and TopicId("9");
                // with nothing checked, an empty TopicsList is sent.
                values.add(TopicId(item.id.toString()))
            }
        }
        val topicsList = TopicsList(values)
        settingsViewModel.saveNotificationTopics(topicsList)
    }
}
