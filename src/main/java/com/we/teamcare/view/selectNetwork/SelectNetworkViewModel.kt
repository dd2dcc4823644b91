package com.we.teamcare.view.selectNetwork

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.viewmodel.UseCaseViewModel

class SelectNetworkViewModel protected constructor():UseCaseViewModel(null),LifecycleObserver {


    /**
     * Runs on the ON_CREATE event of any lifecycle this observer is added to, and currently does
     * nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   fun getDateFromRepo(list:List<String>){

    }

}
