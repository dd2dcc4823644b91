/*
 * Gson request body holding one string id under key id.
 */
package app.data.request

import com.google.gson.annotations.SerializedName as b_2

data class DeleteFavoriteBodyRequest(
    @b_2("id")
    val id: String
)
