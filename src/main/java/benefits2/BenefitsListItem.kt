/*
 * Parcelable model for one benefits list entry, with fields filled from JSON by Gson through the
 * SerializedName keys. It is also rebuilt from a Parcel by the CREATOR companion, which lets it
 * travel in Intents and Bundles.
 */
package benefits2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BenefitsListItem(
    @SerializedName("arabicName")
    val arabicName: String,
    @SerializedName("englishName")
    val englishName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mediaName")
    val mediaName: String
) : Parcelable {
    /**
     * Reads must follow the same order as writeToParcel: arabicName, englishName, id, mediaName. A
     * null string read from the parcel throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(arabicName)
        out.writeString(englishName)
        out.writeInt(id)
        out.writeString(mediaName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BenefitsListItem> {

        override fun createFromParcel(parcel: Parcel): BenefitsListItem {
            return BenefitsListItem(parcel)
        }

        override fun newArray(size: Int): Array<BenefitsListItem?> {
            return arrayOfNulls(size)
        }
    }
}
