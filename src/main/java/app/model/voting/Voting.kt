package app.model.voting

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A voting row in the list, passed on as the "voting" extra. hasStats chooses the statistics
 * screen over the details screen.
 */
@Parcelize
data class Voting(
    @SerializedName("votingId")
    val id: Int,
    @SerializedName("votingTitle")
    val title: String,
    @SerializedName("hasStats")
    val hasStats: Boolean
) : Parcelable
