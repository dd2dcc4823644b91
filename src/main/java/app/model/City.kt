/*
 * Holds a named entry with Arabic and English names and an Int id, parsed from JSON by Gson and
 * made Parcelable. Both parcel methods share the order Arabic name, English name, id.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class City(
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

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // The !! assertions make unparcelling throw if either name was written as null, for
            // example when the JSON lacked that key.
            return City(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
