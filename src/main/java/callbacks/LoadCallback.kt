package callbacks

import app.favourite.FavouritesViewModel
import app.model.FavouriteListItem
import app.viewmodel.Result
import app.viewmodel.State
import com.we.teamcare.data.model.response.surveylist.Survey
import com.we.teamcare.data.model.response.surveylist.SurveyListResponse
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import surveys.SurveysViewModel

/**
 * Result of one page of a paged list, appended to the items loaded before it (`loaded`, copied by
 * the caller when the request starts). Kind 5 is a page of favourites, kind 9 a page of surveys.
 */
class LoadCallback(
    private val loaded: Ref.ObjectRef<out List<Any>>,
    private val viewModel: Any,
    private val kind: Int
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        val result = value as Result<Any>
        when (kind) {
            5 -> {
                val favourites = (viewModel as FavouritesViewModel).favourites
                if (result is Result.Success) {
                    // e.g. 10 rows loaded and 10 returned give a Success with 20 rows.
                    favourites.postValue(Result.Success(loaded.element as List<FavouriteListItem> + result.data as List<FavouriteListItem>))
                } else {
                    favourites.postValue(result as Result<List<FavouriteListItem>>)
                }
            }
            else -> {
                val surveys = (viewModel as SurveysViewModel).surveys
                when (result) {
                    is Result.Success -> {
                        val page = result.data as SurveyListResponse
                        surveys.postValue(State.Success(page.copy(surveys = loaded.element as List<Survey> + page.surveys)))
                    }
                    is Result.Error -> surveys.postValue(State.Failure(result.exception))
                    Result.Loading -> surveys.postValue(State.Loading())
                }
            }
        }
    }
}
