package app.data.model

import com.google.gson.annotations.SerializedName
import surveydata.Question

/**
 * Survey details (POST RestLayer/Survey/GetSurveyDetails): the questions shown one per page.
 */
data class Survey(
    @SerializedName("questions")
    val questions: List<Question>
)
