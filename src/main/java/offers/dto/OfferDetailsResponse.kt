/*
 * Holds one offer's details as Gson maps them from JSON, including a nested category, and writes
 * them to an Android Parcel and rebuilds them from it. The writer and the creator must handle the
 * fields in the same order, because a Parcel is read back by position.
 */
package offers.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfferDetailsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("partnerName")
    val partnerName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("mediaName")
    val mediaName: String,
    @SerializedName("offerCategoryDto")
    val offerCategoryDto: OfferCategoryDto,
    @SerializedName("newOffer")
    val newOffer: Boolean,
    @SerializedName("notified")
    val notified: Boolean

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(partnerName)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(mediaName)
        // The category is written inline with no type marker, so the creator must read it back
        // with OfferCategoryDto.createFromParcel at this same position.
        offerCategoryDto.writeToParcel(parcel,flags)
        // Booleans are stored as ints, 1 for true and 0 for false, and the creator turns any
        // non-zero int back into true.
        parcel.writeInt(if (newOffer) 1 else 0)
        parcel.writeInt(if (notified) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferDetailsResponse> {
        override fun createFromParcel(parcel: Parcel) = OfferDetailsResponse(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            OfferCategoryDto.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<OfferDetailsResponse?> = arrayOfNulls(size)
    }
}
