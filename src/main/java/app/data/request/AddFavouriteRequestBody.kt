package app.data.request

import h8.b_2

/**
 * The provider-info key is all lowercase, unlike medNetworkId; keep both key strings exact.
 */
data class AddFavouriteRequestBody(
    @b_2("medNetworkId")
    val medNetworkId: Int,
    @b_2("mednetworkproviderinfoid")
    val mednetworkproviderinfoid: Int
)
