/*
 * Holds one offer as parsed from JSON by Gson field names, and moves it through a Parcel.
 * writeToParcel writes the fields in a fixed order, and createFromParcel reads them back in that
 * same order. The nested category is written inline through its own writeToParcel, so it has no
 * separate parcelable wrapper.
 */
package offers.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName as JsonName

data class Offer(
    @JsonName("id") val id: Int,
    @JsonName("partnerName") val partnerName: String,
    @JsonName("title") val title: String,
    @JsonName("description") val description: String,
    @JsonName("startDate") val startDate: String,
    @JsonName("endDate") val endDate: String,
    @JsonName("mediaName") val mediaName: String,
    @JsonName("offerCategoryDto") val offerCategoryDto: OfferCategoryDto,
    @JsonName("newOffer") val newOffer: Boolean,
    @JsonName("notified") val notified: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(partnerName)
            writeString(title)
            writeString(description)
            writeString(startDate)
            writeString(endDate)
            writeString(mediaName)
            // The category is embedded inline here, so createFromParcel must read it between
            // mediaName and newOffer; moving either call shifts every later read.
            offerCategoryDto.writeToParcel(parcel, flags)
            // Booleans are stored as ints 1 or 0 and read back as true for any nonzero value.
            writeInt(if (newOffer) 1 else 0)
            writeInt(if (notified) 1 else 0)
            }
    }

    companion object CREATOR: Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            // Arguments are evaluated left to right, matching the write order; a null string read
            // from the parcel throws at the !!.
            return Offer(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                OfferCategoryDto.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

}
