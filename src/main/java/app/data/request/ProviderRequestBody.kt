/*
 * Gson body of area ids, city and med numbers; cityId serializes as cityNumber.
 */
package app.data.request

import com.google.gson.annotations.SerializedName as b_2

data class ProviderRequestBody(
    @b_2("areaArr")
    val areaArr: List<Int>,
    @b_2("cityNumber")
    val cityId: Int,
    @b_2("medNumber")
    val medNumber: Int
)
