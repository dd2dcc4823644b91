/*
 * Gson paging body with pageNumber and limit sent as ints.
 */
package app.data.request

import com.google.gson.annotations.SerializedName as b_2

data class NotificationRequest(
    @b_2("pageNumber")
    val pageNumber: Int,
    @b_2("limit")
    val limit: Int
)
