package app.splash

import com.we.teamcare.view.splash.SplashActivity

/**
 * The splash's last step, run once the version check has passed: the stored user type decides
 * the next screen (SplashActivityObserver, kind 2).
 */
class UserTypeStep(private val activity: SplashActivity) : Runnable {
    override fun run() {
        activity.splashViewModel.userTypeLiveData.observe(activity, SplashActivityObserver(activity, 2))
    }
}
