/*
 * Retry action that reloads the surveys through the fragment's loadSurveys.
 */
package surveys

class SurveyRetryHandler (val fragment: SurveysFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.loadSurveys()
    }
}
