package settings

import androidx.lifecycle.MutableLiveData
import app.data.model.TopicsItem
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import topics.TopicsList

/**
 * View model of the notification settings: the topics with the user's selection, and saving a
 * new selection.
 */
class SettingsViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    val notificationTopics = MutableLiveData<Result<List<TopicsItem>>>()
    val saveResult = MutableLiveData<Result<Any>>()

    fun getNotificationTopics() {
        execute(
            { notificationTopics.postValue(Result.Loading) },
            { notificationTopics.value = it },
            { notificationTopics.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.getSpecialties()
        )
    }

    // The server answers with an empty object, so Success itself means the selection was saved.
    fun saveNotificationTopics(topics: TopicsList) {
        execute(
            { saveResult.postValue(Result.Loading) },
            { saveResult.value = it },
            { saveResult.value = Result.Error(ErrorMapper().toUiEvent(it)) },
            repository.uploadFile(topics)
        )
    }
}
