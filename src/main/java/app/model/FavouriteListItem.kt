/*
 * Holds one favourite entry as JSON supplies it: names and addresses in Arabic and English, area,
 * city, provider type and specialization names in both languages, a telephone number, a username,
 * an icon path and three Int ids. Gson fills it through the serialized names, which keep the JSON
 * keys' lower-case spelling. It is Parcelable, and the eighteen values must be written and read in
 * exactly the same order, since a Parcel keeps no field names.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavouriteListItem(
    @SerializedName("addressarabic")
    val addressarabic: String,
    @SerializedName("arabicname")
    val arabicname: String,
    @SerializedName("englishaddress")
    val englishaddress: String,
    @SerializedName("englishname")
    val englishname: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("medNetworkId")
    val medNetworkId: Int,
    @SerializedName("mednetworkareaarabicname")
    val mednetworkareaarabicname: String,
    @SerializedName("mednetworkareaenglishname")
    val mednetworkareaenglishname: String,
    @SerializedName("mednetworkcityarabicname")
    val mednetworkcityarabicname: String,
    @SerializedName("mednetworkcityenglishname")
    val mednetworkcityenglishname: String,
    @SerializedName("mednetworkproviderinfoid")
    val mednetworkproviderinfoid: Int,
    @SerializedName("mednetworkprovidertypearabicname")
    val mednetworkprovidertypearabicname: String,
    @SerializedName("mednetworkprovidertypeenglishname")
    val mednetworkprovidertypeenglishname: String,
    @SerializedName("mednetworkspecializationarabicname")
    val mednetworkspecializationarabicname: String,
    @SerializedName("mednetworkspecializationenglishname")
    val mednetworkspecializationenglishname: String,
    @SerializedName("telephoneno")
    val telephoneno: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("iconPath")
    val iconPath: String
    ) : Parcelable {

    /**
     * Fifteen Strings and three Ints go out in constructor order; a new field must be added at the
     * same position here, in createFromParcel and in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressarabic)
        parcel.writeString(arabicname)
        parcel.writeString(englishaddress)
        parcel.writeString(englishname)
        // id and medNetworkId are the fifth and sixth values; createFromParcel reads two Ints at
        // that position.
        parcel.writeInt(id)
        parcel.writeInt(medNetworkId)
        parcel.writeString(mednetworkareaarabicname)
        parcel.writeString(mednetworkareaenglishname)
        parcel.writeString(mednetworkcityarabicname)
        parcel.writeString(mednetworkcityenglishname)
        // mednetworkproviderinfoid is the eleventh value and the only Int after the area and city
        // names.
        parcel.writeInt(mednetworkproviderinfoid)
        parcel.writeString(mednetworkprovidertypearabicname)
        parcel.writeString(mednetworkprovidertypeenglishname)
        parcel.writeString(mednetworkspecializationarabicname)
        parcel.writeString(mednetworkspecializationenglishname)
        parcel.writeString(telephoneno)
        parcel.writeString(username)
        // iconPath is written last, so it is also the last value read back.
        parcel.writeString(iconPath)
    }

    /**
     * Returns 0 because only Strings and Ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavouriteListItem> {
        override fun createFromParcel(parcel: Parcel): FavouriteListItem {
            // Arguments are positional, so the reads must line up one to one with the writes
            // above; each String is asserted non-null, so any null field makes this throw.
            return FavouriteListItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Gives an array of the requested size holding only nulls, as Parcelable.Creator.newArray
         * expects.
         */
        override fun newArray(size: Int): Array<FavouriteListItem?> {
            return arrayOfNulls(size)
        }
    }
}
