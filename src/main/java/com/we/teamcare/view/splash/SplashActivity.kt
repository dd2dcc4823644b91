/*
 * Shows the splash screen: it inflates the header layout, fades in the icon and passes root status
 * values from SplashViewModel to SplashActivityObserver. The view model comes from the injected
 * factory and is registered as an observer of this activity's lifecycle, so its annotated handlers
 * run on this activity's create and resume events.
 */
package com.we.teamcare.view.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.HeaderBinding as ActivitySplashBinding
import com.we.teamcare.R
import com.we.teamcare.view.common.BaseActivity
import javax.inject.Inject
import app.repository.AuthPrefs
import app.splash.SplashActivityObserver

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    @Inject
    lateinit var authPrefs: AuthPrefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var splashViewModel: SplashViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var navIntent: Intent? = null
    @JvmField
    var handler = Handler()

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created by createBinding, so this cast holds only while that method
        // returns an ActivitySplashBinding.
        setContentView((binding as ActivitySplashBinding).rootLayout)

        // Scoped to this activity, so a recreated activity gets the same view model instance back
        // from the provider.
        splashViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SplashViewModel::class.java)

        lifecycle.addObserver(splashViewModel)

        // The fadein animation is loaded and started on the icon view each time onCreate runs,
        // including after recreation.
        AnimationUtils.loadAnimation(this, R.anim.fadein).apply {
            (binding as ActivitySplashBinding).iconView.startAnimation(this)
        }

        splashViewModel.rootStatus.observe(this, SplashActivityObserver(this, 0))
    }
}
