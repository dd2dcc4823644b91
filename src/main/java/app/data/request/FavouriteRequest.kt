/*
 * Gson paging body sending pageNumber and limit as JSON ints.
 */
package app.data.request

import com.google.gson.annotations.SerializedName as b_2

data class FavouriteRequest(
    @b_2("pageNumber")
    val pageNumber: Int,
    @b_2("limit")
    val limit: Int
)
