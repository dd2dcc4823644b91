/*
 * Carries the full record of one HR request, with Arabic and English category and status names,
 * the employee's details and the request text, as Gson fills it from JSON under the annotated
 * keys. writeToParcel stores the fields one after another with no names or markers, and
 * createFromParcel reads them back by position. Both methods must therefore keep the same order
 * and types, and a new field has to be added at the same place in each.
 */
package app.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data
class HrRequestDetailsDto(
    @SerializedName("arabicCategoryName")
    val arabicCategoryName: String,
    @SerializedName("arabicStatusName")
    val arabicStatusName: String,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("creationdate")
    val creationdate: String,
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("employeeName")
    val employeeName: String,
    @SerializedName("englishCategoryName")
    val englishCategoryName: String,
    @SerializedName("englishStatusName")
    val englishStatusName: String,
    @SerializedName("feedbackCount")
    val feedbackCount: Int,
    @SerializedName("hrRequestId")
    val hrRequestId: Int,
    @SerializedName("hrRequestText")
    val hrRequestText: String,
    @SerializedName("hrRequestTypeId")
    val hrRequestTypeId: Int,
    @SerializedName("nationalId")
    val nationalId: Long,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("sectorName")
    val sectorName: String,
    @SerializedName("statusId")
    val statusId: Int,
    @SerializedName("unitName")
    val unitName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arabicCategoryName)
        parcel.writeString(arabicStatusName)
        parcel.writeString(companyName)
        parcel.writeString(creationdate)
        parcel.writeInt(customerId)
        parcel.writeString(employeeName)
        parcel.writeString(englishCategoryName)
        parcel.writeString(englishStatusName)
        parcel.writeInt(feedbackCount)
        parcel.writeInt(hrRequestId)
        parcel.writeString(hrRequestText)
        parcel.writeInt(hrRequestTypeId)
        // nationalId is a Long and goes out as eight bytes with writeLong, so the reader's
        // readLong must sit at the same position or every later field is read from the wrong
        // offset.
        parcel.writeLong(nationalId)
        parcel.writeString(phoneNumber)
        parcel.writeString(sectorName)
        parcel.writeInt(statusId)
        parcel.writeString(unitName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HrRequestDetailsDto> {
        override fun createFromParcel(parcel: Parcel): HrRequestDetailsDto {
            // Each string read is asserted non-null with !!, so a parcel that carried a null in
            // any string slot makes rebuilding throw NullPointerException.
            return HrRequestDetailsDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Gives the array that Parcelable.Creator asks for, sized as requested but filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<HrRequestDetailsDto?> {
            return arrayOfNulls(size)
        }
    }
}
