package com.we.teamcare.data.model.response.surveylist

import com.google.gson.annotations.SerializedName

/**
 * One page of the survey list (POST RestLayer/Survey/GetSurveyList); the screen appends each page.
 */
data class SurveyListResponse(
    @SerializedName("surveys")
    val surveys: List<Survey>,
    @SerializedName("totalCount")
    val totalCount: Int
)
