package com.we.teamcare.view.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.model.Banner
import app.model.NotificationCount
import app.repository.AuthPrefs
import app.repository.ResultApi
import response.LogoutResponse
import util.DisposableBag
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

/**
 * Observes the activity lifecycle so the unseen notification count is refreshed every time the
 * screen resumes.
 */
class HomeViewModel(
    baseSchedulerProvider: SchedulerProvider,
    val repository: ResultApi,
    sharedPref: AuthPrefs
) : UseCaseViewModel(baseSchedulerProvider), LifecycleObserver {
    val services = MutableLiveData<Result<List<Banner>>>()
    val notificationCount = MutableLiveData<Result<NotificationCount>>()
    val disposables2 = DisposableBag()


    /**
     * The banner list is requested once, when the view model is created, and survives
     * configuration changes with it.
     */
    init {
        execute(
            { services.value = Result.Success(it) },
            { services.value = Result.Loading },
            { services.value = Result.Error(it) },
            repository.getProviderList(30)
        )
    }

    val logoutResult = MutableLiveData<Result<LogoutResponse>>()

    /**
     * Runs on each resume, so returning from any opened screen refreshes the badge count.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun getUnSeenNotificationCount() {
        execute(
            { notificationCount.value = Result.Success(it) },
            { notificationCount.value = Result.Loading },
            { notificationCount.value = Result.Error(it) },
            repository.getNotifications()
        )
    }}
