/*
 * Gson paging request; limit and pageNumber keep their JSON names.
 */
package app.data.request

import com.google.gson.annotations.SerializedName as b_2

data class InfoRequest(
    @b_2("limit")
    val limit: Int,
    @b_2("pageNumber")
    val pageNumber: Int
)
