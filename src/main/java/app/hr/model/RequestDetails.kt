/*
 * Pairs the full record of one HR request with its list of feedback items, taken from the JSON
 * keys hrRequestDetailsDto and requestFeedbackDto, and flattens both into one Android Parcel.
 */
package app.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data
class RequestDetails(
    @SerializedName("hrRequestDetailsDto")
    val hrRequestDetailsDto: HrRequestDetailsDto,
    @SerializedName("requestFeedbackDto")
    val requestFeedbackDto: List<HrRequestFeedBackListItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested objects are written inline through their own writeToParcel, with no class
        // name or null marker, so the reader must call the matching CREATORs in this same order.
        hrRequestDetailsDto.writeToParcel(parcel, flags)
        // The list is written as its size followed by each item.
        parcel.writeInt(requestFeedbackDto.size)
        for (item in requestFeedbackDto) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestDetails> {
        override fun createFromParcel(parcel: Parcel): RequestDetails {
            val hrRequestDetailsDto = HrRequestDetailsDto.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val requestFeedbackDto = ArrayList<HrRequestFeedBackListItem>(size)
            var index = 0
            // The loop stops when index reaches the size read just before, and a size of 0 gives
            // an empty list.
            while (index != size) {
                requestFeedbackDto.add(HrRequestFeedBackListItem.CREATOR.createFromParcel(parcel))
                index++
            }
            return RequestDetails(hrRequestDetailsDto, requestFeedbackDto)
        }

        override fun newArray(size: Int): Array<RequestDetails?> {
            return arrayOfNulls(size)
        }
    }
}
