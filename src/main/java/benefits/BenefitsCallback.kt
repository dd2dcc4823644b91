package benefits

import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.State
import benefits2.BenefitsListItem
import io.reactivex.functions.Consumer

/**
 * Feeds BenefitsViewModel.benefits from the category request: kind 0 on start (Loading), 1 with
 * the request's Result, 2 with a failure that never became a Result.
 */
class BenefitsCallback(private val viewModel: BenefitsViewModel, private val kind: Int) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.benefits.postValue(State.Loading())
            1 -> when (val result = value as Result<List<BenefitsListItem>>) {
                is Result.Success -> viewModel.benefits.postValue(State.Success(result.data))
                is Result.Error -> viewModel.benefits.postValue(State.Failure(result.exception))
                Result.Loading -> viewModel.benefits.postValue(State.Loading())
            }
            else -> viewModel.benefits.postValue(State.Failure(ErrorMapper().toUiEvent(value as Throwable)))
        }
    }
}
