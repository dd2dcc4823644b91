package ui.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * Button of the splash screen's blocking dialogs: mode 0 (rooted device) closes the app, mode 1
 * (update needed) opens the app's store page.
 */
class SplashDialogClickListener(private val activity: Activity, private val mode: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (mode == 1) {
            val page = Uri.parse("market://details?id=" + activity.packageName)
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, page))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
            }
        }
        activity.finishAffinity()
    }
}
