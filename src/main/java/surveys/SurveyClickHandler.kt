/*
 * Click callback for survey rows that hands the chosen survey to the fragment's openSurveyDetails.
 */
package surveys

import com.we.teamcare.data.model.response.surveylist.Survey

class SurveyClickHandler (val fragment: SurveysFragment) : ((Survey) -> Unit) {
    override fun invoke(survey: Survey) {
        fragment.openSurveyDetails(survey)
    }
}
