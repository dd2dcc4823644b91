/*
 * Wraps one page of complaint list results with its paging counters and parcels them as a unit.
 * The body list goes first, as a count followed by each ComplaintListItem, and the three paging
 * ints follow it.
 */
package app.model.complain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ComplaintListResponse(
    @SerializedName("body")
    val body: List<ComplaintListItem>,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("totalPages")
    val totalPages: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This is the count prefix. An empty body writes 0, and the creator's loop then runs zero
        // times.
        out.writeInt(body.size)
        for (item in body) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(currentPage)
        out.writeInt(totalCount)
        out.writeInt(totalPages)
    }

    class ComplaintListResponseCreator : Parcelable.Creator<ComplaintListResponse> {
        override fun createFromParcel(parcel: Parcel): ComplaintListResponse {
            val count = parcel.readInt()
            var index = 0
            val items = ArrayList<ComplaintListItem>(count)

            while (index != count) {
                items.add(ComplaintListItem.CREATOR.createFromParcel(parcel))
                index++
            }

            // Kotlin evaluates these three readInt calls left to right, which matches the
            // currentPage, totalCount, totalPages write order.
            return ComplaintListResponse(items, parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ComplaintListResponse?> {
            return arrayOfNulls<ComplaintListResponse>(size)
        }
    }

    companion object {
        /**
         * This is the static field Android looks up when unparcelling this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ComplaintListResponse> =
            ComplaintListResponseCreator() as Parcelable.Creator<ComplaintListResponse>
    }
}
