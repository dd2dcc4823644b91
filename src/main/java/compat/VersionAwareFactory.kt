package compat

import platform.BaseFactory
import random.ThreadLocalRandomProvider
import rng.RandomProvider
import rng.SecureRandomProvider

open class VersionAwareFactory : BaseFactory() {

    override fun create(): RandomProvider {
        // SecureRandomProvider is used only when a positive API level below 24 is read.
        return if (ApiVersion.isAvailable && ApiVersion.value < 24) {
            SecureRandomProvider()
        } else {
            // Used for API 24+ and when the API level cannot be determined.
            ThreadLocalRandomProvider()
        }
    }

    private object ApiVersion {

        private val sdkVersion = try {
            // Read through reflection, so the class still loads where android.os.Build does not
            // exist; any failure gives null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (t: Throwable) {
            null
        }

        /**
         * A zero or negative level counts as unknown, just like a failed lookup.
         */
        val isAvailable = (sdkVersion != null) && (sdkVersion > 0)

        val value get() = sdkVersion ?: 0
    }
}
