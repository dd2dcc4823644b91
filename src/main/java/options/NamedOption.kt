package options

/**
 * One choice of a search selector: the server's id of a city, area, provider type or
 * specialization, and its display name. Index -1 is the "nothing chosen" placeholder.
 */
data class NamedOption(val index: Int, val name: String, @JvmField var selected: Boolean = false)
