package app.favourite

import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import io.reactivex.functions.Consumer

/**
 * Start, result and failure of the favourites requests, by kind: 0 to 2 feed actionState (remove),
 * 3 marks favourites as loading and 4 posts a failed page load. A page's result goes through
 * LoadCallback, which appends it to the loaded list.
 */
class FavouritesCallback(private val viewModel: FavouritesViewModel, private val kind: Int) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.actionState.postValue(Result.Loading)
            1 -> viewModel.actionState.postValue(value as Result<Any>)
            2 -> viewModel.actionState.postValue(Result.Error(ErrorMapper().toUiEvent(value as Throwable)))
            3 -> viewModel.favourites.postValue(Result.Loading)
            else -> viewModel.favourites.postValue(Result.Error(ErrorMapper().toUiEvent(value as Throwable)))
        }
    }
}
