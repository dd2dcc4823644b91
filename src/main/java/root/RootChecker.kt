package root

import com.scottyab.rootbeer.RootBeer

/**
 * RootBeer's root checks that need no Context (the splash view model has none): test-keys build
 * tags and the su / magisk binaries in RootBeer's known paths. The installed-app checks of
 * RootBeer.isRooted() need a Context and are left out.
 */
class RootChecker {
    fun isRooted(): Boolean {
        val rootBeer = RootBeer(null)
        return rootBeer.detectTestKeys() || rootBeer.checkForSuBinary() || rootBeer.checkForMagiskBinary()
    }
}
