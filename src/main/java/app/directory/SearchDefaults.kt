package app.directory

/**
 * Defaults shared by the medical-network search screens.
 */
object SearchDefaults {
    /**
     * Despite its name this is the medical network number that the search and filter requests
     * send as {mednumber} / medNumber (the provider search's page size is the literal 10). No
     * screen chooses a network yet, so it is the first one.
     */
    const val DEFAULT_PAGE_SIZE = 1
}
