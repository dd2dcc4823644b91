/*
 * Holds one page of request summaries as Gson maps it from JSON, with the paging counters
 * alongside, and lets the page pass through an Android Parcel. writeToParcel and the CREATOR must
 * handle the same data in the same order: the body count, each item, then the four counters.
 */
package app.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data
class AllRequests(
    @SerializedName("body")
    var body: List<RequestDetailsList?>,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPages")
    val totalPages: Int
) : Parcelable {

    /**
     * Each item goes through writeParcelable, which records the item's class with its data and
     * accepts a null element, as the nullable list type allows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as its size followed by each item.
        parcel.writeInt(body.size)
        for (item in body) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeInt(currentPage)
        parcel.writeInt(pageNumber)
        parcel.writeInt(totalCount)
        parcel.writeInt(totalPages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllRequests> {
        override fun createFromParcel(parcel: Parcel): AllRequests {
            val size = parcel.readInt()
            val body = ArrayList<RequestDetailsList?>(size)
            var index = 0
            while (index != size) {
                // The class loader taken from this class lets readParcelable find
                // RequestDetailsList, and an element written as null comes back as null.
                body.add(parcel.readParcelable(AllRequests::class.java.classLoader))
                index++
            }
            return AllRequests(
                body,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AllRequests?> {
            return arrayOfNulls(size)
        }
    }
}
