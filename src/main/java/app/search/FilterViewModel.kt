/*
 * Holds the filter form's working state as LiveData: four Result-wrapped option lists, the four
 * current selections, and the repository and page size that the selection handlers pass to
 * execute.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import app.directory.SearchDefaults
import app.model.Area
import app.model.City
import app.model.ProviderType
import app.model.Specialization
import app.repository.ResultApi
import app.viewmodel.ErrorMapper
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import options.NamedOption

class FilterViewModel(val repository: ResultApi, baseSchedulerProvider: SchedulerProvider) : UseCaseViewModel(baseSchedulerProvider) {
    @JvmField val errorMapper = ErrorMapper()
    @JvmField var pageSize: Int = SearchDefaults.DEFAULT_PAGE_SIZE
    val searchQuery = MutableLiveData<String>()
    /**
     * By element type, doctorNames holds City items, specializations holds Area, cities holds
     * ProviderType and providerTypes holds Specialization.
     */
    @JvmField val doctorNames = MutableLiveData<Result<List<City>>>()
    @JvmField val specializations = MutableLiveData<Result<List<Area>>>()
    @JvmField val cities = MutableLiveData<Result<List<ProviderType>>>()
    @JvmField val providerTypes = MutableLiveData<Result<List<Specialization>>>()
    /**
     * Index -1 with a prompt label is the placeholder that the handlers treat as nothing chosen.
     */
    @JvmField var selectedCity = MutableLiveData(
        NamedOption(-1, "اختر محافظة")
    )
    @JvmField var selectedAreas = MutableLiveData<List<NamedOption>>(emptyList())
    @JvmField var selectedProviderType = MutableLiveData(
        NamedOption(-1, "اختر مقدم الخدمة")
    )
    @JvmField var selectedSpecializations = MutableLiveData<List<NamedOption>>(emptyList())
}
