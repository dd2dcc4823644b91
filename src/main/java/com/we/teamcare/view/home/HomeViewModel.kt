/*
 * Holds the LiveData the home screen observes, namely banners, notificationCount and logoutResult,
 * and exposes its repository so the activity can start calls through execute. On construction it
 * runs getFavorites(30) with HomeViewModelObserver instances indexed 0 to 2.
 */
package com.we.teamcare.view.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.model.Banner
import app.model.NotificationCount
import app.repository.AuthPrefs
import app.repository.ResultApi
import app.data.model.LogoutResponse
import app.home.HomeViewModelObserver
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

class HomeViewModel(
    baseSchedulerProvider: SchedulerProvider,
    val repository: ResultApi,
    sharedPref: AuthPrefs
) : UseCaseViewModel(baseSchedulerProvider), LifecycleObserver {
    @JvmField val banners = MutableLiveData<Result<List<Banner>>>()
    @JvmField val notificationCount = MutableLiveData<Result<NotificationCount>>()
    @JvmField val errorMapper = ErrorMapper()


    init {
        execute(
            HomeViewModelObserver(this, 0),
            HomeViewModelObserver(this, 1),
            HomeViewModelObserver(this, 2),
            repository.getFavorites(30)
        )
    }

    @JvmField val logoutResult = MutableLiveData<Result<LogoutResponse>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun getUnSeenNotificationCount() {
        execute(
            HomeViewModelObserver(this, 3),
            HomeViewModelObserver(this, 4),
            HomeViewModelObserver(this, 5),
            repository.getConfig()
        )
    }}
