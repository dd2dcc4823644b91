/*
 * Decides whether the app runs on a rooted device or an emulator and starts two repository
 * requests, all driven by lifecycle events rather than direct calls. Once an activity adds this
 * model as a lifecycle observer, getMinSupportedVersion runs on ON_CREATE, and checkForRoot and
 * checkUserType run on every ON_RESUME. The root result goes out through rootStatus, while each
 * request is passed to execute with three SplashViewModelObserver instances, told apart by the
 * numbers 0 to 5.
 */
package com.we.teamcare.view.splash

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.repository.ResultApi
import root.RootChecker
import app.splash.SplashViewModelObserver
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import java.io.File
import javax.inject.Inject

/**
 *  View model of the splash screen. It checks whether the device is rooted
 *  or an emulator, and makes the api calls for the user type and the
 *  minimum supported version.
 */
class SplashViewModel @Inject constructor(
    baseSchedulerProvider: SchedulerProvider,
    private val repository: ResultApi
) : UseCaseViewModel(baseSchedulerProvider), LifecycleObserver {

    /**
     * Holds true when the root test or the emulator test matched on the latest resume, and false
     * otherwise; it stays empty until the first resume.
     */
    val rootStatus = MutableLiveData<Boolean>()

    /**
     * Each check is a plain file-existence or string test, so a match on any one of them makes the
     * status true; for example, a Build.PRODUCT of sdk_gphone_x86 matches the contains("sdk")
     * test.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkForRoot() {
        // Rooted when the root check says so or an "su" binary lies in one of the known paths
        val isRooted = RootChecker().isRooted() ||
            arrayOf(
                "/sbin/",
                "/system/bin/",
                "/system/xbin/",
                "/data/local/xbin/",
                "/data/local/bin/",
                "/system/sd/xbin/",
                "/system/bin/failsafe/",
                "/data/local/"
            ).any { File(it + "su").exists() }

        // An emulator is reported the same way as a rooted device
        rootStatus.value = isRooted ||
            Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.BOARD == "QC_Reference_Phone" ||
            Build.MANUFACTURER.contains("Genymotion") ||
            Build.HOST.startsWith("Build") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            "google_sdk" == Build.PRODUCT ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu") ||
            Build.MODEL.contains("google_sdk") ||
            Build.PRODUCT.contains("sdk_google") ||
            Build.PRODUCT.contains("sdk") ||
            Build.PRODUCT.contains("sdk_x86") ||
            Build.PRODUCT.contains("vbox86p") ||
            Build.PRODUCT.contains("emulator") ||
            Build.PRODUCT.contains("simulator")
    }

    @JvmField val minVersionLiveData = MutableLiveData<Result<String>>()
    @JvmField val userTypeLiveData = MutableLiveData<Result<String>>()


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkUserType() {
        // This repeats on every resume, so the getUserName request is made again each time the
        // screen returns to the foreground.
        execute(
            SplashViewModelObserver(this, 3),
            SplashViewModelObserver(this, 4),
            SplashViewModelObserver(this, 5),
            repository.getUserName()
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getMinSupportedVersion() {
        // Because this is tied to ON_CREATE, the getSession request runs once for each lifecycle
        // that registers this model, including a recreated activity.
        execute(
            SplashViewModelObserver(this, 0),
            SplashViewModelObserver(this, 1),
            SplashViewModelObserver(this, 2),
            repository.getSession()
        )
    }
}
