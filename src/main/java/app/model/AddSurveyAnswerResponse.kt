/*
 * Holds a success flag plus an Arabic and an English message, mapped from JSON keys by Gson and
 * made Parcelable so it can travel in a Bundle or Intent. The read order in CREATOR must mirror
 * writeToParcel exactly, since values are stored by position rather than by name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddSurveyAnswerResponse(
    @SerializedName("actionDone")
    val actionDone: Boolean,
    @SerializedName("arabicMessage")
    val arabicMessage: String,
    @SerializedName("englishMessage")
    val englishMessage: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (actionDone) 1 else 0)
        parcel.writeString(arabicMessage)
        parcel.writeString(englishMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddSurveyAnswerResponse> {
        override fun createFromParcel(parcel: Parcel): AddSurveyAnswerResponse {
            // Reads follow the write order: the Int flag (non-zero means true), then the Arabic
            // and the English strings; a null string fails at the !! assertion.
            return AddSurveyAnswerResponse(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddSurveyAnswerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
