/*
 * Holds the favourite result for the provider details screen. addFavourite hands
 * repository.checkAvailability to the base class's execute together with three
 * ProviderDetailsResultConsumer instances. Each consumer receives this view model and is told
 * apart by 0, 1 or 2.
 */
package com.we.teamcare.view.providerdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.repository.ResultApi
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import app.viewmodel.Result
import app.providerdetails.listeners.ProviderDetailsResultConsumer as AddFavouriteCallback

class ProviderDetailsViewModel(
    baseSchedulerProvider: SchedulerProvider,
    private val repository: ResultApi
) : UseCaseViewModel(baseSchedulerProvider), LifecycleObserver {

    @JvmField val favouriteResult = MutableLiveData<Result<Boolean>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun addFavourite(medNetworkId: Int, providerId: Int) {
        // The repository call runs as soon as addFavourite is called, and its returned value is
        // what execute receives.
        execute(
            AddFavouriteCallback(this, 0),
            AddFavouriteCallback(this, 1),
            AddFavouriteCallback(this, 2),
            repository.checkAvailability(medNetworkId, providerId)
        )
    }
}
