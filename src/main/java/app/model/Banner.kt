/*
 * Holds one banner record from JSON: ids for the banner, its type and a linked item, a media name,
 * a type name, an order number and a title. Made Parcelable so it can be passed between Android
 * components; the seven values are written and read in one fixed positional order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("bannerId")
    val bannerId: Int,
    @SerializedName("bannerMediaName")
    val bannerMediaName: String,
    @SerializedName("bannerTypeId")
    val bannerTypeId: Int,
    @SerializedName("bannerTypeName")
    val bannerTypeName: String,
    @SerializedName("itemId")
    val itemId: Int,
    @SerializedName("orderNo")
    val orderNo: Int,
    @SerializedName("title")
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order is Int, String, Int, String, Int, Int, String; createFromParcel must read the same
        // sequence, or values shift into the wrong fields or a read fails.
        parcel.writeInt(bannerId)
        parcel.writeString(bannerMediaName)
        parcel.writeInt(bannerTypeId)
        parcel.writeString(bannerTypeName)
        parcel.writeInt(itemId)
        parcel.writeInt(orderNo)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            // Each readString() is asserted non-null with !!, so a banner parcelled with a null
            // string throws here.
            return Banner(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }
}
