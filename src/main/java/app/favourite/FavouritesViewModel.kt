package app.favourite

import androidx.lifecycle.MutableLiveData as q
import app.data.request.FavouriteRequest as PageRequest
import app.model.FavouriteListItem
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import callbacks.LoadCallback
import kotlin.jvm.internal.Ref

class FavouritesViewModel (
    val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {
    val favourites: q<Result<List<FavouriteListItem>>> = q()
    val actionState: q<Result<Any>> = q()

    fun loadFavourites(request: PageRequest) {
        val list = Ref.ObjectRef<List<FavouriteListItem>>()
        list.element = ArrayList()
        // Anything but a Success (nothing loaded yet, or an error) starts from an empty list.
        val isSuccess = favourites.value is Result.Success<*>
        // Copies the current items so the loaded page can be added on top of them.
        if (isSuccess) list.element = (favourites.value as Result.Success<List<FavouriteListItem>>).data.toMutableList()
        execute(
            FavouritesCallback(this, 3),
            LoadCallback(list, this, 5),
            FavouritesCallback(this, 4),
            repository.getSlots(request)
        )

    }

    // Deletes one favourite by its id; actionState then tells the screen to reload.
    fun removeFavourite(id: String) {
        execute(
            FavouritesCallback(this, 0),
            FavouritesCallback(this, 1),
            FavouritesCallback(this, 2),
            repository.sendCode(id)
        )
    }

}
