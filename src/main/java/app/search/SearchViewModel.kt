/*
 * Holds the search screen's filter lists, current selections and accumulated provider results as
 * LiveData, loading each through the repository via execute. Every load method passes execute
 * three callbacks that raise isLoading, store the result, or store a mapped Error, plus a
 * repository call whose arguments are read from the selections when the method is called. The
 * filter loads form a chain in which each request uses the selections above it, and loadProviders
 * appends each page to the rows already held.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import app.directory.SearchDefaults
import app.model.Area
import app.model.City
import app.model.ProviderType
import app.model.Specialization
import options.NamedOption
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import com.we.teamcare.data.model.response.MedicalProvider

class SearchViewModel(
    private val repository: ResultApi,
    baseSchedulerProvider: SchedulerProvider
) : UseCaseViewModel(baseSchedulerProvider) {
    /**
     * Passed as a size argument to each repository call here.
     */
    var pageSize = SearchDefaults.DEFAULT_PAGE_SIZE
    /**
     * Starts empty and is sent as the first argument of searchMedicalProviders.
     */
    var query = ""
    /**
     * Holds every provider loaded since the last reset, or the last Error.
     */
    @JvmField val providers = MutableLiveData<Result<List<MedicalProvider>>>()
    @JvmField val cities = MutableLiveData<Result<List<City>>>()
    @JvmField val areas = MutableLiveData<Result<List<Area>>>()
    @JvmField val providerTypes = MutableLiveData<Result<List<ProviderType>>>()
    @JvmField val specializations = MutableLiveData<Result<List<Specialization>>>()

    @JvmField val selectedCity = MutableLiveData<NamedOption>(NamedOption(-1, "اختر محافظة")) // Holds selected city
    /**
     * Nullable type but started empty; the load methods map it and apply !!, so a null value
     * throws.
     */
    @JvmField val selectedAreas = MutableLiveData<List<NamedOption>?>(emptyList())
    @JvmField val selectedProviderType = MutableLiveData<NamedOption?>(NamedOption(-1, "اختر مقدم الخدمة"))
    @JvmField val selectedSpecializations = MutableLiveData<List<NamedOption>?>(emptyList())

    val isLoading = MutableLiveData<Boolean>(false)

    @JvmField val errorMapper = ErrorMapper()

    fun loadCities() {
        selectedCity.value = NamedOption(-1, "اختر محافظة")
        execute(
            {
                // postValue can be called from any thread, while the other callbacks set value
                // directly, which LiveData allows only on the main thread.
                isLoading.postValue(true)
            }, { result ->
                isLoading.value = false
                cities.value = result
            },
            { failure ->
                isLoading.value = false
                cities.value = Result.Error(errorMapper.toUiEvent(failure))
            },
            repository.getNotifications(pageSize)
        )
    }

    fun loadAreas() {
        execute(
            {
                isLoading.postValue(true)
            }, { result ->
                isLoading.value = false
                areas.value = result
            },
            { failure ->
                isLoading.value = false
                areas.value = Result.Error(errorMapper.toUiEvent(failure))
            },
            repository.getRecords(pageSize, selectedCity.value?.index!!)
        )
    }

    fun loadProviderTypes() {
        execute(
            {
                isLoading.postValue(true)
            }, { result ->
                isLoading.value = false
                providerTypes.value = result
            },
            { failure ->
                isLoading.value = false
                providerTypes.value = Result.Error(errorMapper.toUiEvent(failure))
            },
            repository.getProviderList(
                pageSize,
                selectedCity.value?.index!!,
                selectedAreas.value?.map { it.index }!!
            )
        )
    }

    fun loadSpecializations() {
        execute(
            {
                isLoading.postValue(true)
            }, { result ->
                isLoading.value = false
                specializations.value = result
            },
            { failure ->
                isLoading.value = false
                specializations.value = Result.Error(errorMapper.toUiEvent(failure))
            },
            repository.getSpecializations(
                pageSize,
                selectedCity.value?.index!!,
                selectedAreas.value?.map { it.index }!!,
                selectedProviderType.value?.index!!
            )
        )
    }

    fun loadProviders(nextPageNumber: Int) {
        // Snapshot of the rows held when the call is made; an Error or unset value starts from an
        // empty list.
        var prevProviders: List<MedicalProvider> = arrayListOf()

        if (providers.value is Result.Success<*>) {
            prevProviders =
                (providers.value as Result.Success<List<MedicalProvider>>).data.toMutableList()
        }

        execute(
            {
                isLoading.postValue(true)
            }, { newProviders ->
                isLoading.value = false
                // A successful page is appended to the snapshot: 10 held rows plus a page of 10
                // give 20, while a non-Success result replaces the list.
                providers.value = if (newProviders is Result.Success) Result.Success(prevProviders + newProviders.data) else newProviders
            },
            { failure ->
                isLoading.value = false
                // A failure replaces all held rows, so the next call starts again from an empty
                // list.
                providers.value = Result.Error(errorMapper.toUiEvent(failure))
            },
            // In ResultApi's order: word, network, city, areas, provider type, specializations, page, limit.
            repository.searchMedicalProviders(
                query,
                pageSize,
                selectedCity.value?.index!!,
                selectedAreas.value?.map { it.index }!!,
                selectedProviderType.value?.index!!,
                selectedSpecializations.value?.map { it.index }!!,
                nextPageNumber,
                10
            )
        )

    }
}
