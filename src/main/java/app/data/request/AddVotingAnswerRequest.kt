/*
 * Request pairing a voting answer id with its voting id, serialized by Gson and passable through
 * Parcels.
 */
package app.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class AddVotingAnswerRequest(
    @b_2("votingAnswerId")
    val votingAnswerId: Int,
    @b_2("votingId")
    val votingId: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(votingAnswerId)
        out.writeInt(votingId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddVotingAnswerRequest> {
        override fun createFromParcel(parcel: Parcel): AddVotingAnswerRequest {
            // Reads the answer id before the voting id, matching the write order in writeToParcel;
            // changing either order would swap the two values.
            return AddVotingAnswerRequest(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AddVotingAnswerRequest?> {
            return arrayOfNulls(size)
        }
    }
}
