/*
 * Pages the voting list for getVotingList, and supports round trips through a Parcel.
 */
package app.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VotingRequest(
    @SerializedName("limit") val limit: Int,
    @SerializedName("pageNumber") val pageNumber: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)
        // Writes limit first, then pageNumber; createFromParcel passes its reads to the
        // constructor in that same order, which keeps the two fields matched.
        parcel.writeInt(pageNumber)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VotingRequest> {
        override fun createFromParcel(parcel: Parcel): VotingRequest {
            return VotingRequest(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VotingRequest?> {
            return arrayOfNulls(size)
        }
    }

}
