package app.directory

/**
 * Process-wide state of the medical network screens (not persisted).
 *
 * The medical network number is kept once, in [medNetworkId]; [DEFAULT_PAGE_SIZE] is the name the
 * search view models read it under (their pageSize, sent as `medNumber`). It is the first network
 * until one is chosen through [searchMode].
 */
object SearchDefaults {

    /** The medical network number; also sent as `medNetworkId` when adding a favourite. */
    @JvmField
    var medNetworkId: Int = 1

    /** The network chosen on the network screen: 1 = TE, 3 = GlobeMed, 0 = none (the hub's default). */
    var searchMode: Int = 0
        set(value) {
            field = value
            medNetworkId = value
        }

    val DEFAULT_PAGE_SIZE: Int
        get() = medNetworkId

    /** Set at login: 2 for a families login, 4 otherwise (also stored under roleKey). */
    @JvmField
    var role: Int = 0

    /** Staff or family user; decides the home button, the logout item and Back on the medical hub. */
    @JvmField
    var strategy: Role = Role.StaffRole()

    sealed class Role {
        open class StaffRole : Role()
        open class FamilyRole : Role()
    }

    /** The names the login screen builds the roles under. */
    object Roles {
        class StaffRole : Role.StaffRole()
        class FamilyRole : Role.FamilyRole()
    }

    /** Whether the provider details screen offers "add to favourites". */
    @JvmField
    var current: Mode = Mode.Enabled

    sealed class Mode {
        object Enabled : Mode()
        object Disabled : Mode()
    }

    /** Whether the search results show the favourite mark. */
    @JvmField
    var showFavorites: FavoriteMode = FavoriteMode.Shown

    sealed class FavoriteMode {
        object Shown : FavoriteMode()
        object Hidden : FavoriteMode()
    }
}
