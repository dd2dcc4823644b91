/*
 * Holds an offer category's id and two names as Gson reads them from JSON, and copies them into an
 * Android Parcel and back.
 */
package offers.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfferCategoryDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("arabicName")
    val arabicName: String,
    @SerializedName("englishName")
    val englishName: String

) : Parcelable {

    /**
     * A Parcel keeps no field names, so this write order of id, arabicName, englishName must match
     * the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(arabicName)
        parcel.writeString(englishName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferCategoryDto> {
        override fun createFromParcel(parcel: Parcel) = OfferCategoryDto(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<OfferCategoryDto?> = arrayOfNulls(size)
    }
}
