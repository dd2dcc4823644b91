package com.we.teamcare.data.model.response.questionnairelist

import com.google.gson.annotations.SerializedName

/**
 * One page of the questionnaire list (POST RestLayer/Questionnaire/GetQuestionnaireList); the
 * screen uses copy(questionnaires = ...) to hold the accumulated list.
 */
data class QuestionnaireListResponse(
    @SerializedName("questionnaires")
    val questionnaires: List<Questionnaire>,
    @SerializedName("totalCount")
    val totalCount: Int
)
