/*
 * Holds one medical provider as parsed by Gson from a JSON response, each property matched to the
 * key in its SerializedName, and lets it be passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must write and read the eleven fields in exactly the
 * same order and with the same types, or values land in the wrong properties. @Keep stops code
 * shrinking from removing or renaming the class, which reflection-based parsing depends on.
 */
package com.we.teamcare.data.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * fav is the only mutable property; every other field is fixed once the object is built.
 */
@Keep
data class MedicalProvider(

        @SerializedName("addressArabic")
        val addressArabic: String,
        @SerializedName("arabicName")
        val arabicName: String,
        @SerializedName("englishAddress")
        val englishAddress: String,
        @SerializedName("englishName")
        val englishName: String,
        @SerializedName("fav")
        var fav: Boolean,
        @SerializedName("favId")
        val favId: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("specializationName")
        val specializationName: String?,
        @SerializedName("telephoneNo")
        val telephoneNo: String,
        @SerializedName("isOnline")
        val isOnline: String = "null",
        @SerializedName("iconPath")
        val iconPath: String = ""
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicalProvider> = object : Parcelable.Creator<MedicalProvider> {
            override fun createFromParcel(parcel: Parcel): MedicalProvider {
                // Reads values back in writeToParcel's order; specializationName is the only
                // string allowed to come back null, since the others go through !!.
                return MedicalProvider(
                        parcel.readString()!!,
                        parcel.readString()!!,

                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt(),

                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MedicalProvider?> {
                return arrayOfNulls(size)
            }


        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressArabic)
        parcel.writeString(arabicName)

        parcel.writeString(englishAddress)
        parcel.writeString(englishName)
        // The flag is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (fav) 1 else 0)
        parcel.writeInt(favId)
        parcel.writeInt(id)

        parcel.writeString(specializationName)
        parcel.writeString(telephoneNo)
        parcel.writeString(isOnline)
        parcel.writeString(iconPath)
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


}
