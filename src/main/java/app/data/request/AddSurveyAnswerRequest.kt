package app.data.request

import com.google.gson.annotations.SerializedName

/**
 * Body of POST RestLayer/Survey/AddSurveyResponse: the chosen answer ids for each question.
 */
data class AddSurveyAnswerRequest(
    @SerializedName("surveyId")
    val surveyId: Int,
    @SerializedName("answers")
    val answers: List<SurveyQuestionAnswer>
)
