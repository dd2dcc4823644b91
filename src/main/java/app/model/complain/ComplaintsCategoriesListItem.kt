/*
 * Describes one complaint category with its nested subcategories and parcels it, with the
 * subcategory list in the middle of the record. The creator reads the three leading fields into
 * locals first, because the list's count and items must be consumed before englishName, id,
 * isVisible and mediaName.
 */
package app.model.complain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ComplaintsCategoriesListItem(
    @SerializedName("addedBy")
    val addedBy: Int,
    @SerializedName("addedDate")
    val addedDate: String,
    @SerializedName("arabicName")
    val arabicName: String,
    @SerializedName("compliantSubCategories")
    val compliantSubCategories: List<CompliantSubCategory>,
    @SerializedName("englishName")
    val englishName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isVisible")
    val isVisible: Boolean,
    @SerializedName("mediaName")
    val mediaName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(addedBy)
        out.writeString(addedDate)
        out.writeString(arabicName)
        // This is the count prefix for the nested list. Three subcategories write the int 3,
        // followed by each subcategory's own output in list order.
        out.writeInt(compliantSubCategories.size)
        for (subCategory in compliantSubCategories) {
            subCategory.writeToParcel(out, flags)
        }
        out.writeString(englishName)
        out.writeInt(id)
        // The flag is stored as an int: 1 for true and 0 for false.
        out.writeInt(if (isVisible) 1 else 0)
        out.writeString(mediaName)
    }

    class ComplaintsCategoriesListItemCreator : Parcelable.Creator<ComplaintsCategoriesListItem> {
        override fun createFromParcel(parcel: Parcel): ComplaintsCategoriesListItem {
            val addedBy = parcel.readInt()
            val addedDate = parcel.readString()!!
            val arabicName = parcel.readString()!!
            val count = parcel.readInt()
            var index = 0
            // Capacity is preset from count, and the loop then reads exactly count subcategories
            // via CompliantSubCategory.CREATOR.
            val subCategories = ArrayList<CompliantSubCategory>(count)

            while (index != count) {
                subCategories.add(CompliantSubCategory.CREATOR.createFromParcel(parcel))
                index++
            }

            // The remaining reads follow the write order after the list. Any non-zero int reads as
            // true, so a written 1 restores isVisible = true.
            return ComplaintsCategoriesListItem(
                addedBy, addedDate, arabicName, subCategories, parcel.readString()!!, parcel.readInt(),
                parcel.readInt() != 0, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ComplaintsCategoriesListItem?> {
            return arrayOfNulls<ComplaintsCategoriesListItem>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComplaintsCategoriesListItem> =
            ComplaintsCategoriesListItemCreator() as Parcelable.Creator<ComplaintsCategoriesListItem>
    }
}
