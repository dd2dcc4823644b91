/*
 * Describes one request category with its Arabic and English names, a visibility flag and a media
 * name, as Gson maps it from JSON, and copies it through an Android Parcel field by field in
 * constructor order.
 */
package app.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data
class RequestCategory(
    @SerializedName("addedBy")
    val addedBy: Int,
    @SerializedName("addedDate")
    val addedDate: String,
    @SerializedName("arabicName")
    val arabicName: String,
    @SerializedName("englishName")
    val englishName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isVisible")
    val isVisible: Boolean,
    @SerializedName("mediaName")
    val mediaName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addedBy)
        parcel.writeString(addedDate)
        parcel.writeString(arabicName)
        parcel.writeString(englishName)
        parcel.writeInt(id)
        // The Boolean is stored here as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeString(mediaName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestCategory> {
        override fun createFromParcel(parcel: Parcel): RequestCategory {
            return RequestCategory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestCategory?> {
            return arrayOfNulls(size)
        }
    }
}
