package com.we.teamcare.view.home

import android.app.Activity
import android.content.Intent
import com.we.teamcare.view.login.LoginActivity

/**
 * Screen changes shared by the start screens.
 */
class Navigator {
    /** Opens the login screen and closes every screen of the task. */
    fun goLogin(activity: Activity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finishAffinity()
    }
}
