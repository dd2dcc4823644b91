package surveydata

import com.google.gson.annotations.SerializedName

/**
 * One answer choice; id becomes the radio button's view id, so ids must be unique per question.
 */
data class SurveyAnswer(
    @SerializedName("answerId")
    val id: Int,
    @SerializedName("answerTitle")
    val answerText: String
)
