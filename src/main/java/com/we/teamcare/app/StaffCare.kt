package com.we.teamcare.app

import com.google.firebase.messaging.FirebaseMessaging
import dagger.android.AndroidInjector
import ed.DataModule
import app.repository.AuthPrefs
import app.di.MainComponent
import l2.Intrinsics
import m6.ViewBindings
import tb.InjectorApplication
import u.AppModule
import v1.InfoStateObserver
import w6.ProvidersModule
import javax.inject.Inject

/**
 * The injected field is filled when the application injector returned below runs, so it is not
 * usable before super.onCreate completes.
 */
class StaffCare : InjectorApplication() {
    @Inject
    lateinit var injector : AuthPrefs

    override fun applicationInjector(): AndroidInjector<out InjectorApplication> {
        return MainComponent(AppModule(), ViewBindings(), ProvidersModule(), AppModule(), Intrinsics(), DataModule(), this, null)
    }

    override fun onCreate() {
        // Injection happens inside super.onCreate, so the messaging setup must stay after it.
        super.onCreate()

        FirebaseMessaging.c().e().b(InfoStateObserver(this, 17))
    }

    companion object {
        const val defaultIndex = 0
    }
}
