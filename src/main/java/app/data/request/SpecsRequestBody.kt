/*
 * Holds the location and provider-type filters that getSpecializations posts; areaArr may be null.
 */
package app.data.request

import com.google.gson.annotations.SerializedName

data class SpecsRequestBody(
    @SerializedName("areaArr")
    val areaArr: List<Int>?,
    @SerializedName("cityNumber")
    val cityNumber: Int,
    @SerializedName("medNumber")
    val medNumber: Int,
    @SerializedName("providerTypeNumber")
    val providerTypeNumber: Int
)
