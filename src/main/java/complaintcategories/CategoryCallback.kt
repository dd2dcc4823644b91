package complaintcategories

import app.complaint.CreateComplainViewModel
import app.model.complain.ComplaintsCategoriesListItem
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import io.reactivex.functions.Consumer

/**
 * The three callbacks of the category request, told apart by kind, all reporting into the view
 * model's complaintResult: 0 on subscribe (Loading, posted since it runs on the io thread),
 * 1 the request's result, 2 the error mapped for the screen.
 */
class CategoryCallback(private val viewModel: CreateComplainViewModel, private val kind: Int) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.complaintResult.postValue(Result.Loading)
            1 -> viewModel.complaintResult.value = value as Result<List<ComplaintsCategoriesListItem>>
            else -> viewModel.complaintResult.value = Result.Error(ErrorMapper().toUiEvent(value as Throwable))
        }
    }
}
