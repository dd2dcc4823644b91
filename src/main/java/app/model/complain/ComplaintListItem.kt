/*
 * Holds one complaint row of a paged complaint list and round-trips it through a Parcel. Its
 * fields match ComplaintDetailsDto without complaintText, so it has 20 values and its own
 * serialization layout. ComplaintListResponse writes and reads a sequence of these items one after
 * another, and relies on each item consuming exactly what it wrote.
 */
package app.model.complain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ComplaintListItem(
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
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the 20 fields in declaration order. Because there is no complaintText, complaintTitle
     * follows complaintId directly, unlike the detail DTO, so the two layouts must not be mixed.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(arabicCategoryName)
        out.writeString(arabicStatusName)
        out.writeString(arabicSubCategoryName)
        out.writeString(companyName)
        out.writeInt(complaintId)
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

    class ComplaintListItemCreator : Parcelable.Creator<ComplaintListItem> {
        override fun createFromParcel(parcel: Parcel): ComplaintListItem {
            // Arguments are evaluated left to right, so the reads happen in the order
            // writeToParcel wrote them: the sixth value is complaintTitle and the sixteenth is
            // nationalId via readLong. A !! throws NullPointerException if a null string sits at
            // that slot.
            return ComplaintListItem(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readLong(),
                parcel.readString()!!, parcel.readString()!!,
                parcel.readInt(), parcel.readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size for Parcel's typed-array reads.
         */
        override fun newArray(size: Int): Array<ComplaintListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This static CREATOR field is what ComplaintListResponse calls directly to rebuild each
         * body item.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ComplaintListItem> =
            ComplaintListItemCreator() as Parcelable.Creator<ComplaintListItem>
    }

}
