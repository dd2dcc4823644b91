/*
 * A UseCaseViewModel built with the given scheduler provider that, once added as an observer of a
 * lifecycle, runs getDateFromRepo when that lifecycle reaches ON_CREATE.
 */
package com.we.teamcare.view.selectNetwork

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel

class SelectNetworkViewModel(baseSchedulerProvider: SchedulerProvider):UseCaseViewModel(baseSchedulerProvider),LifecycleObserver {


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   fun getDateFromRepo(){

    }

}
