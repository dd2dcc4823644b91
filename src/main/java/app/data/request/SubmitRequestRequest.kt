/*
 * Is the body of submitHrRequest, with each key fixed by its annotation; phoneNumber is the only
 * field that may be null, and nationalId is a Long, so it can hold values beyond Int range.
 */
package app.data.request

import com.google.gson.annotations.SerializedName

data class SubmitRequestRequest(
    @SerializedName("companyName") val companyName: String,
    @SerializedName("employeeId") val employeeId: Int,
    @SerializedName("employeeName") val employeeName: String,
    @SerializedName("hrRequestText") val hrRequestText: String,
    @SerializedName("hrRequestType") val hrRequestType: Int,
    @SerializedName("nationalId") val nationalId: Long,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("sectorName") val sectorName: String,
    @SerializedName("unitName") val unitName: String,
)
