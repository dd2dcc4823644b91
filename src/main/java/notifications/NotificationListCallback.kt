package notifications

import app.data.model.NotificationListResponse
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import io.reactivex.functions.Consumer

/**
 * Feeds NotificationViewModel.notificationList from one page request: kind 0 on start (Loading),
 * 1 with the page's Result, 2 with a failure mapped to Result.Error.
 */
class NotificationListCallback(private val viewModel: NotificationViewModel, private val kind: Int) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.notificationList.postValue(Result.Loading)
            1 -> viewModel.notificationList.postValue(value as Result<NotificationListResponse>)
            else -> viewModel.notificationList.postValue(Result.Error(ErrorMapper().toUiEvent(value as Throwable)))
        }
    }
}
