/*
 * Represents one feedback message on an HR request, with who wrote it and when, as Gson maps it
 * from JSON, and copies it through an Android Parcel. Writing and reading go field by field in
 * constructor order with no field names, so the two methods must be changed together.
 */
package app.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data
class HrRequestFeedBackListItem(
    @SerializedName("addedDate")
    val addedDate: String,
    @SerializedName("commentFromAdmin")
    val commentFromAdmin: Int,
    @SerializedName("domainUserName")
    val domainUserName: String,
    @SerializedName("hrRequestId")
    val hrRequestId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("userName")
    val userName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addedDate)
        // commentFromAdmin is written as a plain Int, whatever value it holds, and is read back
        // unchanged.
        parcel.writeInt(commentFromAdmin)
        parcel.writeString(domainUserName)
        parcel.writeInt(hrRequestId)
        parcel.writeInt(id)
        parcel.writeString(message)
        parcel.writeInt(userId)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HrRequestFeedBackListItem> {
        override fun createFromParcel(parcel: Parcel): HrRequestFeedBackListItem {
            // Reads must follow writeToParcel's order: string, int, string, int, int, string, int,
            // string. The !! on each string requires that a non-null value was written.
            return HrRequestFeedBackListItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HrRequestFeedBackListItem?> {
            return arrayOfNulls(size)
        }
    }
}
