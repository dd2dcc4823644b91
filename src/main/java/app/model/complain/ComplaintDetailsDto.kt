/*
 * Holds the full detail of a single complaint as deserialized by Gson, and round-trips it through
 * a Parcel field by field. writeToParcel and ComplaintDetailsDtoCreator form a matched pair. The
 * creator passes values positionally into the constructor, so the write order, the read order and
 * the constructor's parameter order must all agree.
 */
package app.model.complain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ComplaintDetailsDto(
    @SerializedName("arabicCategoryName")
    val arabicCategoryName: String,
    @SerializedName("arabicStatusName")
    val arabicStatusName: String,
    @SerializedName("arabicSubCategoryName")
    val arabicSubCategoryName: String,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("complaintId")
    val complaintId: Int,
    @SerializedName("complaintText")
    val complaintText: String,
    @SerializedName("complaintTitle")
    val complaintTitle: String,
    @SerializedName("compliantCategoryId")
    val compliantCategoryId: Int,
    @SerializedName("compliantSubCategoryId")
    val compliantSubCategoryId: Int,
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
    @SerializedName("englishSubCategoryName")
    val englishSubCategoryName: String,
    @SerializedName("feedbackCount")
    val feedbackCount: Int,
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
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all 21 fields in declaration order: Ints via writeInt, nationalId via writeLong and
     * everything else via writeString. Adding, removing or reordering a field here needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(arabicCategoryName)
        out.writeString(arabicStatusName)
        out.writeString(arabicSubCategoryName)
        out.writeString(companyName)
        out.writeInt(complaintId)
        out.writeString(complaintText)
        out.writeString(complaintTitle)
        out.writeInt(compliantCategoryId)
        out.writeInt(compliantSubCategoryId)
        out.writeString(creationdate)
        out.writeInt(customerId)
        out.writeString(employeeName)
        out.writeString(englishCategoryName)
        out.writeString(englishStatusName)
        out.writeString(englishSubCategoryName)
        out.writeInt(feedbackCount)
        out.writeLong(nationalId)
        out.writeString(phoneNumber)
        out.writeString(sectorName)
        out.writeInt(statusId)
        out.writeString(unitName)
    }

    class ComplaintDetailsDtoCreator : Parcelable.Creator<ComplaintDetailsDto> {
        override fun createFromParcel(parcel: Parcel): ComplaintDetailsDto {
            // Each read consumes the next slot, so the fifth value is complaintId read as an Int
            // and the seventeenth is nationalId read as a Long. Every !! throws
            // NullPointerException if the parcel holds a null string at that slot.
            return ComplaintDetailsDto(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.readInt(), parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.readLong(), parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!
            )
        }

        /**
         * Lets Parcel allocate typed arrays of this class; the slots start null and are filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<ComplaintDetailsDto?> {
            return arrayOfNulls<ComplaintDetailsDto>(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class itself, which is where Android's
         * Parcelable lookup expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ComplaintDetailsDto> =
            ComplaintDetailsDtoCreator() as Parcelable.Creator<ComplaintDetailsDto>
    }
}
