/*
 * Wraps one feedback text as the body of submitHrRequestFeedback, and can also travel in a Parcel
 * by writing and reading that single string.
 */
package app.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubmitHrRequestFeedBackRequest(
    @SerializedName("feedback") val feedback: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feedback)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmitHrRequestFeedBackRequest> {
        override fun createFromParcel(parcel: Parcel): SubmitHrRequestFeedBackRequest {
            // feedback is non-null, so writeToParcel always writes a string; a parcel holding null
            // here would make the !! throw.
            return SubmitHrRequestFeedBackRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubmitHrRequestFeedBackRequest?> {
            return arrayOfNulls(size)
        }
    }

}
