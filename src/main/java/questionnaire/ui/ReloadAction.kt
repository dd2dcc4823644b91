/*
 * A function value that calls the fragment's loadQuestionnaires for its current page.
 */
package questionnaire.ui

class ReloadAction(
    private val fragment: QuestionnairesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadQuestionnaires()
    }
}
