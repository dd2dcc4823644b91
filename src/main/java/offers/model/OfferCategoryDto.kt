/*
 * Carries an offer category with an id and two names, parsed from JSON and flattened into a Parcel
 * as one int followed by two strings.
 */
package offers.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName as JsonName

data class OfferCategoryDto(
    @JsonName("id") val id: Int,
    @JsonName("arabicName") val arabicName: String,
    @JsonName("englishName") val englishName: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Offer.writeToParcel also calls this directly to embed a category, so the id, arabicName,
     * englishName order must stay in step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(arabicName)
            writeString(englishName)
        }
    }

    companion object CREATOR: Creator<OfferCategoryDto> {
        override fun createFromParcel(parcel: Parcel): OfferCategoryDto {
            // Reads run left to right in write order; a null string throws.
            return OfferCategoryDto(parcel.readInt(),parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OfferCategoryDto?> {
            return arrayOfNulls(size)
        }
    }
}
