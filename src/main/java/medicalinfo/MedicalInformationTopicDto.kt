/*
 * Parcelable medical information topic with a description, a title, optional image and video
 * names, and a nested category. It is written and read field by field in declaration order, and
 * the category is flattened inline between imageName and title. Any change to one order must be
 * made to the other.
 */
package medicalinfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class MedicalInformationTopicDto(
    @b_2("description")
    val description: String,
    @b_2("id")
    val id: Int,
    @b_2("imageName")
    val imageName: String?,
    @b_2("medicalInfoTopicCategoryDto")
    val medicalInfoTopicCategoryDto: MedicalInfoTopicCategoryDto,
    @b_2("title")
    val title: String,
    @b_2("videoName")
    val videoName: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeInt(id)
        // writeString accepts null, so the optional names round-trip as null, and the reader uses
        // no !! for them.
        out.writeString(imageName)
        medicalInfoTopicCategoryDto.writeToParcel(out, flags)
        out.writeString(title)
        out.writeString(videoName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalInformationTopicDto> {
        override fun createFromParcel(parcel: Parcel): MedicalInformationTopicDto {
            return MedicalInformationTopicDto(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                MedicalInfoTopicCategoryDto.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MedicalInformationTopicDto?> {
            return arrayOfNulls(size)
        }
    }
}
