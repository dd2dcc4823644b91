package surveydata

import com.google.gson.annotations.SerializedName

/**
 * One survey question; keys mirror the questionnaire details question.
 */
data class Question(
    @SerializedName("questionId")
    val questionId: Int,
    @SerializedName("questionTitle")
    val questionText: String,
    @SerializedName("answers")
    val answers: List<SurveyAnswer>
)
