/*
 * Request for a paged, searchable offer list, sent as JSON via Gson and carried between components
 * as a Parcel. The parcel layout is limit, category count, each category id, pageNumber, then
 * searchText. writeToParcel and createFromParcel must keep exactly that order, or every field
 * after the first mismatch is read wrong.
 */
package app.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class OffersListRequest(
    @b_2("limit")
    val limit: Int,
    @b_2("offerCategoryId")
    val offerCategoryId: List<Int>,
    @b_2("pageNumber")
    val pageNumber: Int,
    @b_2("searchText")
    val searchText: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(limit)
        // Writing the count first lets createFromParcel know how many ints belong to the list; an
        // empty list writes 0 and no ids.
        out.writeInt(offerCategoryId.size)
        offerCategoryId.forEach {
            out.writeInt(it)
        }
        out.writeInt(pageNumber)
        out.writeString(searchText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OffersListRequest> {
        override fun createFromParcel(parcel: Parcel): OffersListRequest {
            val limit = parcel.readInt()
            val size = parcel.readInt()
            val offerCategoryId = ArrayList<Int>(size)
            for (i in 0 until size) {
                offerCategoryId.add(parcel.readInt())
            }
            val pageNumber = parcel.readInt()
            val searchText = parcel.readString()!!
            return OffersListRequest(limit, offerCategoryId, pageNumber, searchText)
        }

        override fun newArray(size: Int): Array<OffersListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
