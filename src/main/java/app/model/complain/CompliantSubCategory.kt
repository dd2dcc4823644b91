/*
 * Holds one complaint sub-category as Gson reads it from JSON under the serialized names, and
 * carries it between Android components as a Parcelable. The secondary constructor reads the
 * fields back in exactly the order writeToParcel writes them. CREATOR is the entry point the
 * platform calls to rebuild instances and arrays.
 */
package app.model.complain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompliantSubCategory(
   @SerializedName("addedBy")
   val addedBy: Int,
   @SerializedName("addedDate")
   val addedDate: String,
   @SerializedName("arabicName")
   val arabicName: String,
   @SerializedName("categoryId")
   val categoryId: Int,
   @SerializedName("englishName")
   val englishName: String,
   @SerializedName("id")
   val id: Int,
   @SerializedName("IsVisible")
   val isVisible: Boolean
) : Parcelable {
    /**
     * Each read must match the write order field for field. A null string read here throws because
     * of the !! checks, and any nonzero int restores isVisible as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(addedBy)
        out.writeString(addedDate)
        out.writeString(arabicName)
        out.writeInt(categoryId)
        out.writeString(englishName)
        out.writeInt(id)
        out.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompliantSubCategory> {
        override fun createFromParcel(parcel: Parcel): CompliantSubCategory {
            return CompliantSubCategory(parcel)
        }

        override fun newArray(size: Int): Array<CompliantSubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
