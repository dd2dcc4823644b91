/*
 * Carries one complaint's detail record together with its feedback entries, and flattens both into
 * an Android Parcel so the pair can be passed between components. writeToParcel emits the detail
 * record, then a count, then each feedback item, and ComplaintDetailsCreator reads them back in
 * that exact order.
 */
package app.model.complain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import feedback.FeedBackListItem as FeedbackListItem

data class ComplaintDetails(
    @SerializedName("complaintDetailsDto")
    val complaintDetailsDto: ComplaintDetailsDto,
    @SerializedName("complaintFeedbackDto")
    val complaintFeedbackDto: List<FeedbackListItem>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        complaintDetailsDto.writeToParcel(out, flags)
        // This length prefix tells the creator how many feedback items follow. With two items the
        // parcel holds the detail fields, then the int 2, then item 0 and item 1.
        out.writeInt(complaintFeedbackDto.size)
        for (item in complaintFeedbackDto) {
            item.writeToParcel(out, flags)
        }
    }

    class ComplaintDetailsCreator : Parcelable.Creator<ComplaintDetails> {
        override fun createFromParcel(parcel: Parcel): ComplaintDetails {
            val details = ComplaintDetailsDto.CREATOR.createFromParcel(parcel)
            val count = parcel.readInt()
            var index = 0
            val feedbacks = ArrayList<FeedbackListItem>(count)

            while (index != count) {
                feedbacks.add(FeedbackListItem.CREATOR.createFromParcel(parcel))
                index++
            }

            return ComplaintDetails(details, feedbacks)
        }

        override fun newArray(size: Int): Array<ComplaintDetails?> {
            return arrayOfNulls<ComplaintDetails>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComplaintDetails> =
            ComplaintDetailsCreator() as Parcelable.Creator<ComplaintDetails>
    }
}
