/*
 * Holds two version strings and an id that Gson fills from the JSON keys androidVersion, id and
 * iosVersion, and passes them between Android components as a Parcelable through CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinSupportResponse(
    @SerializedName("androidVersion")
    val androidVersion: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("iosVersion")
    val iosVersion: String
) : Parcelable {
    /**
     * Reads back in the order writeToParcel wrote, string then int then string; a null string
     * makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(androidVersion)
        out.writeInt(id)
        out.writeString(iosVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinSupportResponse> {
        override fun createFromParcel(parcel: Parcel): MinSupportResponse {
            return MinSupportResponse(parcel)
        }

        override fun newArray(size: Int): Array<MinSupportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
