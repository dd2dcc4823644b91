/*
 * Holds a named entry with Arabic and English names and an Int id, parsed from JSON by Gson and
 * made Parcelable. Both parcel methods use the order Arabic name, English name, id.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("arabicName")
    val arabicName: String,
    @SerializedName("englishName")
    val englishName: String,
    @SerializedName("id")
    val id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arabicName)
        parcel.writeString(englishName)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Area> {
        override fun createFromParcel(parcel: Parcel): Area {
            // readString()!! throws if a null name was written, so a null coming from JSON fails
            // when the object is read back from the Parcel, not when it is written.
            return Area(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Area?> {
            return arrayOfNulls(size)
        }
    }
}
