package app.search

import app.viewmodel.Result
import io.reactivex.functions.Consumer

/**
 * Start, result and failure of the filter screen's list requests, by kind, into the filter view
 * model's lists: 3 to 5 specializations (held in providerTypes), 6 to 8 areas (held in
 * specializations), 9 to 11 provider types (held in cities).
 */
class FilterRequestCallback(private val viewModel: FilterViewModel, private val kind: Int) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        val target = when (kind) {
            3, 4, 5 -> viewModel.providerTypes
            6, 7, 8 -> viewModel.specializations
            else -> viewModel.cities
        } as androidx.lifecycle.MutableLiveData<Result<Any>>
        when (kind % 3) {
            0 -> target.value = Result.Loading
            1 -> target.value = value as Result<Any>
            else -> target.value = Result.Error(viewModel.errorMapper.toUiEvent(value as Throwable))
        }
    }
}
