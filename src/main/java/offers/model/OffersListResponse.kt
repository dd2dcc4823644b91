/*
 * Wraps one page of offers together with a total count. In the Parcel it writes the count, then
 * the list length, then each offer inline. createFromParcel relies on that length to know how many
 * offers to read back.
 */
package offers.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName as JsonName

data class OffersListResponse(
    @JsonName("totalCount") val totalCount: Int,
    @JsonName("offers") val offers: List<Offer>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(totalCount)
            // The length prefix tells the reader where the list ends; a list of 3 writes 3 and
            // then three offers back to back.
            writeInt(offers.size)
            offers.forEach { offer -> offer.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR: Creator<OffersListResponse> {
        override fun createFromParcel(parcel: Parcel): OffersListResponse {

            var totalCount = parcel.readInt()
            val size_ = parcel.readInt()
            val offerArray: MutableList<Offer> = mutableListOf()
            // A size of 0 skips the loop and yields an empty list; each pass consumes exactly one
            // offer's fields.
            repeat(size_) {
                offerArray.add(Offer.createFromParcel(parcel))
            }

            return OffersListResponse(totalCount, offerArray)
        }

        override fun newArray(size: Int): Array<OffersListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
