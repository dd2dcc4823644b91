/*
 * Gson request body pairing a medNetworkId with a mednetworkproviderinfoid.
 */
package app.data.request

import com.google.gson.annotations.SerializedName as b_2

data class AddFavouriteRequestBody(
    @b_2("medNetworkId")
    val medNetworkId: Int,
    @b_2("mednetworkproviderinfoid")
    val mednetworkproviderinfoid: Int
)
