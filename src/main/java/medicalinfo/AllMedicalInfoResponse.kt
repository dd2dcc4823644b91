/*
 * Parcelable wrapper for a page of medical information topics plus their total count, with JSON
 * keys mapped by the annotations. Writing and reading must follow the same order: the list size,
 * then each topic through its own parcel code, then totalCount.
 */
package medicalinfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class AllMedicalInfoResponse(
    @b_2("medicalInformationTopicDtos")
    val medicalInformationTopicDtos: List<MedicalInformationTopicDto>,
    @b_2("totalCount")
    val totalCount: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // List size first, then each element written inline
        out.writeInt(medicalInformationTopicDtos.size)
        for (topic in medicalInformationTopicDtos) {
            topic.writeToParcel(out, flags)
        }
        out.writeInt(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllMedicalInfoResponse> {
        override fun createFromParcel(parcel: Parcel): AllMedicalInfoResponse {
            // For example, two topics are read back as a size of 2, then two topic records through
            // the topic CREATOR, then the trailing count.
            val size = parcel.readInt()
            val topics = ArrayList<MedicalInformationTopicDto>(size)
            repeat(size) {
                topics.add(MedicalInformationTopicDto.CREATOR.createFromParcel(parcel))
            }
            return AllMedicalInfoResponse(topics, parcel.readInt())
        }

        override fun newArray(size: Int): Array<AllMedicalInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
