/*
 * Paging request with limit and pageNumber, serialized by Gson and carried through Parcels.
 */
package app.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class QuestionnaireListRequest(
    @b_2("limit")
    val limit: Int,
    @b_2("pageNumber")
    val pageNumber: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(limit)
        out.writeInt(pageNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireListRequest> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireListRequest {
            // Kotlin evaluates arguments left to right, so the first readInt becomes limit and the
            // second pageNumber, matching the write order.
            return QuestionnaireListRequest(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<QuestionnaireListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
