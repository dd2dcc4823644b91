/*
 * Holds a success flag and one message in Arabic and English, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because a Parcel stores values by
 * position, not by name.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddQuestionnaireAnswerResponse(
    @SerializedName("actionDone")
    val actionDone: Boolean,
    @SerializedName("arabicMessage")
    val arabicMessage: String,
    @SerializedName("englishMessage")
    val englishMessage: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no Boolean write here, so the flag goes as an Int (1 or 0); createFromParcel
        // reads any non-zero value back as true.
        parcel.writeInt(if (actionDone) 1 else 0)
        parcel.writeString(arabicMessage)
        parcel.writeString(englishMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddQuestionnaireAnswerResponse> {
        override fun createFromParcel(parcel: Parcel): AddQuestionnaireAnswerResponse {
            return AddQuestionnaireAnswerResponse(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddQuestionnaireAnswerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
