package com.we.teamcare.data.model.response.questionnairelist

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A questionnaire row in the list, passed to the details screen as the "questionnaire" extra.
 * date must be at least 10 characters, because the adapter keeps substring(0, 10).
 */
@Parcelize
data class Questionnaire(
    @SerializedName("questionnaireId")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val details: String,
    @SerializedName("publishDate")
    val date: String,
    @SerializedName("isEditable")
    val isEditable: Boolean
) : Parcelable
