package com.we.teamcare.data.model.response.surveylist

import com.google.gson.annotations.SerializedName

/**
 * A survey row in the list. date must be at least 10 characters, because the adapter keeps
 * substring(0, 10).
 */
data class Survey(
    @SerializedName("surveyId")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val details: String,
    @SerializedName("publishDate")
    val date: String
)
