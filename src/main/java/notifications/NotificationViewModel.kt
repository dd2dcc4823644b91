package notifications

import androidx.lifecycle.MutableLiveData
import app.data.model.NotificationListResponse
import app.notification.MarkNotificationSeenResponse
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

/**
 * View model of the notification list and of one notification's details. The list screen pages
 * through repository.getBooking with NotificationListCallback into notificationList.
 */
class NotificationViewModel(
    val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val notificationList = MutableLiveData<Result<NotificationListResponse>>()
    val result = MutableLiveData<Result<MarkNotificationSeenResponse>>()

    /**
     * Marks the notification with this id as seen (MarkNotificationSeen, ResultApi's
     * getCountryCode); the answer goes to result.
     */
    fun markNotificationSeen(id: String) {
        execute(
            { result.postValue(Result.Loading) },
            { result.value = it },
            { result.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.getCountryCode(id)
        )
    }
}
