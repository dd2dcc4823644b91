package app.login

import androidx.lifecycle.MutableLiveData
import app.data.model.SubscribeTokenResponse
import app.model.User
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

/**
 * View model of the login screen. The screen runs the requests through execute with
 * LoginCallback: kinds 0 to 2 feed userState from repository.login(user, password), kinds 3 to 5
 * feed loginResult from the push-token subscription (repository.loadProfile).
 */
class LoginViewModel(
    @JvmField val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {

    @JvmField val userState = MutableLiveData<Result<User>>()
    @JvmField val loginResult = MutableLiveData<Result<SubscribeTokenResponse>>()
    @JvmField val errorMapper = ErrorMapper()
}
