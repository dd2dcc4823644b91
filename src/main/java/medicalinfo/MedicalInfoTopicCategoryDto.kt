/*
 * Parcelable category attached to a medical information topic, carrying an Arabic name, an English
 * name and an id. The two names are written and read in the same order, followed by the id.
 */
package medicalinfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class MedicalInfoTopicCategoryDto(
    @b_2("arabicName")
    val arabicName: String,
    @b_2("englishName")
    val englishName: String,
    @b_2("id")
    val id: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(arabicName)
        out.writeString(englishName)
        out.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalInfoTopicCategoryDto> {
        override fun createFromParcel(parcel: Parcel): MedicalInfoTopicCategoryDto {
            // If the parcel holds null in either name slot, the !! throws NullPointerException,
            // because both names are non-null types.
            return MedicalInfoTopicCategoryDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MedicalInfoTopicCategoryDto?> {
            return arrayOfNulls(size)
        }
    }
}
