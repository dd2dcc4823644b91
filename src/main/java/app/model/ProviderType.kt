/*
 * Holds an id with Arabic and English names that Gson fills from the matching JSON keys, and
 * passes it between Android components as a Parcelable through CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProviderType(
    @SerializedName("arabicName")
    val arabicName: String,
    @SerializedName("englishName")
    val englishName: String,
    @SerializedName("id")
    val id: Int
) : Parcelable {
    /**
     * Reads the two strings and then the int, matching the order of writeToParcel; a null string
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(arabicName)
        out.writeString(englishName)
        out.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderType> {
        override fun createFromParcel(parcel: Parcel): ProviderType {
            return ProviderType(parcel)
        }

        override fun newArray(size: Int): Array<ProviderType?> {
            return arrayOfNulls(size)
        }
    }
}
