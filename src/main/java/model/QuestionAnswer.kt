package model

import com.google.gson.annotations.SerializedName

/**
 * The answer to one questionnaire question. Java callers build it positionally as
 * (answerIds, feedback, questionId) and read questionId as a field.
 */
data class QuestionAnswer(
    @SerializedName("answerIds")
    val answerIds: List<Int>,
    @SerializedName("feedback")
    val feedback: String,
    @SerializedName("questionId")
    @JvmField
    val questionId: Int
)
