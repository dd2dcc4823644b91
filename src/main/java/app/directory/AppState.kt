package app.directory

/**
 * Process-wide state set by the splash screen from the stored session (not persisted).
 */
object AppState {

    /** The family id stored at login; 0 when there is none. */
    @JvmField
    var familyId: Int = 0

    @JvmField
    var userMode: UserMode = UserMode.Standard()

    sealed class UserMode {
        class Standard : UserMode()
        class Family : UserMode()
    }
}
