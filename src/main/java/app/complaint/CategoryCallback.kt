package app.complaint

import app.model.complain.ComplaintsCategoriesListItem
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import io.reactivex.functions.Consumer

/**
 * Feeds CreateComplainViewModel.complaintResult from the complaint-categories request: kind 0 on
 * start (Loading), 1 with the request's Result, 2 with a failure mapped to Result.Error.
 */
class CategoryCallback(private val viewModel: CreateComplainViewModel, private val kind: Int) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.complaintResult.postValue(Result.Loading)
            1 -> viewModel.complaintResult.postValue(value as Result<List<ComplaintsCategoriesListItem>>)
            else -> viewModel.complaintResult.postValue(Result.Error(ErrorMapper().toUiEvent(value as Throwable)))
        }
    }
}
