package app.data.request

import com.google.gson.annotations.SerializedName
import model.QuestionAnswer

/**
 * Body of POST RestLayer/Questionnaire/AddQuestionnaireResponse. Java callers build it
 * positionally as (overallFeedback, questionnaireId, answers).
 */
data class AddQuestionnaireAnswerRequest(
    @SerializedName("overallFeedback")
    val overallFeedback: String,
    @SerializedName("questionnaireId")
    val questionnaireId: Int,
    @SerializedName("answers")
    val answers: List<QuestionAnswer>
)
