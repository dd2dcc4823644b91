/*
 * Carries the provider search filters that searchProvidersByArea posts, with each JSON key fixed
 * by its Gson annotation.
 */
package app.data.request

import com.google.gson.annotations.SerializedName

data class SearchRequestBody(
    @SerializedName("arabicName")
    val arabicName: String?,
    @SerializedName("areaNumber")
    val areaNumber: List<Int>?,
    @SerializedName("cityNumber")
    val cityNumber: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("medNumber")
    val medNumber: Int,
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("providerTypeNumber")
    val providerTypeNumber: Int,
    @SerializedName("specializationArr")
    val specializationIds: List<Int>?
)
