package app.data.request

import com.google.gson.annotations.SerializedName

/**
 * The answer ids chosen for one survey question.
 */
data class SurveyQuestionAnswer(
    @SerializedName("answerIds")
    val answerIds: List<Int>,
    @SerializedName("questionId")
    val questionId: Int
)
