/*
 * Application entry point that builds the dependency-injection component from its modules and, on
 * startup, initializes Firebase and requests the Firebase Messaging device token, passing the
 * finished request to an InfoStateObserver.
 */
package com.we.teamcare.app

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dagger.android.AndroidInjector
import app.data.RepositoryModule
import app.repository.AuthPrefs
import app.di.MainComponent
import api.ApiModule
import app.ui.ViewBindings
import dagger.android.DaggerApplication as InjectorApplication
import modules.AppModule
import app.dispatch.InfoStateObserver
import app.di.ProvidersModule
import app.network.NetworkModule
import javax.inject.Inject

class StaffCare : InjectorApplication() {
    @Inject
    lateinit var authPrefs: AuthPrefs

    override fun applicationInjector(): AndroidInjector<out InjectorApplication> {
        return MainComponent(AppModule(), ViewBindings(), ProvidersModule(), NetworkModule(), ApiModule(), RepositoryModule(), this, null) as AndroidInjector<StaffCare>
    }

    override fun onCreate() {
        // Keep this first: the base class runs injection in onCreate, so fields such as authPrefs
        // are set only after it returns.
        super.onCreate()
        // FirebaseApp takes its options from the settings in res/values/firebase.xml.
        FirebaseApp.initializeApp(this)

        // The token arrives asynchronously; the listener gets the completed Task, failed or
        // successful, and the request needs the Firebase initialization just above.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(InfoStateObserver(this, 17))
    }

    companion object {
        const val defaultIndex = 0
    }
}
