package app.favourite

import androidx.lifecycle.q
import app.data.request.PageRequest
import app.model.FavouriteListItem
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import b2.LoadCallback
import kotlin.jvm.internal.Ref
import l2.h

class FavouritesViewModel (
    val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {
    val favourites: q<Result<List<FavouriteListItem>>> = q()
    val actionState: q<Result<Any>> = q()
    val disposables: h = h()

    fun loadFavourites(request: PageRequest) {
        val list = Ref.ObjectRef<List<FavouriteListItem>>()
        list.element = ArrayList()
        // Unused; the following cast throws when the current value is not a Success, so a Success
        // must be set before loading.
        val isSuccess = favourites.d() is Result.Success<*>
        // Copies the current items so the loaded page can be added on top of them.
        list.element = (favourites.d() as Result.Success<List<FavouriteListItem>>).data.toMutableList()
        execute(
            FavouritesCallback(this, 3),
            LoadCallback(list, this, 5),
            FavouritesCallback(this, 4),
            repository.getSlots(request)
        )

    }

}
