/*
 * Pages the survey list for getSurveyList, and can also be written to and rebuilt from a Parcel.
 */
package app.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SurveyListRequest(
    @SerializedName("limit") val limit: Int,
    @SerializedName("pageNumber") val pageNumber: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)
        // createFromParcel reads the two ints in the order they are written here, limit then
        // pageNumber; if either side swaps them, the values are exchanged without any error.
        parcel.writeInt(pageNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SurveyListRequest> {
        override fun createFromParcel(parcel: Parcel): SurveyListRequest {
            return SurveyListRequest(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SurveyListRequest?> {
            return arrayOfNulls(size)
        }
    }

}
