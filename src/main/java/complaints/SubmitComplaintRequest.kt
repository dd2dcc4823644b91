/*
 * Holds the fields of a complaint submission in a mutable data class; Gson reads and writes each
 * property under the JSON key named in its annotation.
 */
package complaints

import com.google.gson.annotations.SerializedName as b_2

data class SubmitComplaintRequest(
    @b_2("companyName") var companyName: String,
    @b_2("complaintText") var complaintText: String,
    @b_2("complaintTitle") var complaintTitle: String,
    @b_2("compliantCategory") var compliantCategory: Int,
    @b_2("compliantSubCategory") var compliantSubCategory: Int,
    @b_2("employeeId") var employeeId: String,
    @b_2("employeename") var employeename: String,
    @b_2("nationalId") var nationalId: Long,
    @b_2("phoneNumber") var phoneNumber: String?,
    @b_2("sectorName") var sectorName: String,
    @b_2("unitName") var unitName: String
)
