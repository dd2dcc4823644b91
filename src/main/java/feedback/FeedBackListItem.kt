/*
 * Holds one feedback entry decoded from JSON, with SerializedName (imported as b_2) naming each
 * key, and carries it between Android components as a Parcelable. Writing and reading go field by
 * field in one fixed order.
 */
package feedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class FeedBackListItem(
    @b_2("addedDate")
    val addedDate: String,
    @b_2("commentFromAdmin")
    val commentFromAdmin: Int,
    @b_2("complaintId")
    val complaintId: Int,
    @b_2("domainUserName")
    val domainUserName: String,
    @b_2("id")
    val id: Int,
    @b_2("message")
    val message: String,
    @b_2("userId")
    val userId: Int,
    @b_2("userName")
    val userName: String
): Parcelable {

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; swapping any two would
     * misassign values. readString()!! throws NullPointerException if a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addedDate)
        parcel.writeInt(commentFromAdmin)
        parcel.writeInt(complaintId)
        parcel.writeString(domainUserName)
        parcel.writeInt(id)
        parcel.writeString(message)
        parcel.writeInt(userId)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through a static field named CREATOR, which this named
     * companion object provides; newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FeedBackListItem> {
        override fun createFromParcel(parcel: Parcel): FeedBackListItem {
            return FeedBackListItem(parcel)
        }

        override fun newArray(size: Int): Array<FeedBackListItem?> {
            return arrayOfNulls(size)
        }
    }
}
