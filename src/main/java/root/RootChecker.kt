package root

import android.os.Build
import java.io.File

/**
 * Looks for the marks a rooted build leaves: a build signed with test keys, or a superuser app
 * installed in the system partition.
 */
class RootChecker {
    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || File("/system/app/Superuser.apk").exists()
}
