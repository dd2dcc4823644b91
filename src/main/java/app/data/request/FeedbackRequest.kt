/*
 * Request holding one feedback string for Gson and for Parcel transfer.
 */
package app.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class FeedbackRequest(
    @b_2("feedback")
    val feedback: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(feedback)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackRequest> {
        override fun createFromParcel(parcel: Parcel): FeedbackRequest {
            // readString is nullable in Kotlin; the assertion holds because writeToParcel writes
            // the non-null feedback, and throws if the parcel holds null.
            return FeedbackRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FeedbackRequest?> {
            return arrayOfNulls(size)
        }
    }
}
