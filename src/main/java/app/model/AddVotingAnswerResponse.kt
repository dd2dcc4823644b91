/*
 * Holds a success flag with matching Arabic and English messages, filled from JSON by Gson and
 * made Parcelable for passing between Android components. writeToParcel and createFromParcel rely
 * on the same positional order, so any field that is added or reordered must change in both
 * places.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddVotingAnswerResponse(
    @SerializedName("actionDone")
    val actionDone: Boolean,
    @SerializedName("arabicMessage")
    val arabicMessage: String,
    @SerializedName("englishMessage")
    val englishMessage: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an Int, 1 or 0, and restored as true for any non-zero value.
        parcel.writeInt(if (actionDone) 1 else 0)
        parcel.writeString(arabicMessage)
        parcel.writeString(englishMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddVotingAnswerResponse> {
        override fun createFromParcel(parcel: Parcel): AddVotingAnswerResponse {
            return AddVotingAnswerResponse(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddVotingAnswerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
