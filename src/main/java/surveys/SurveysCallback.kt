package surveys

import app.viewmodel.ErrorMapper
import app.viewmodel.State
import io.reactivex.functions.Consumer

/**
 * Start (kind 0) and failure (kind 1) of a survey page request; the page itself goes through
 * callbacks.LoadCallback kind 9, which appends it to the surveys loaded before.
 */
class SurveysCallback(private val viewModel: SurveysViewModel, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        if (kind == 0) {
            viewModel.surveys.postValue(State.Loading())
        } else {
            viewModel.surveys.postValue(State.Failure(ErrorMapper().toUiEvent(value as Throwable)))
        }
    }
}
