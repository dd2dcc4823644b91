package app.search

import androidx.lifecycle.MutableLiveData
import app.checks.Guard
import app.directory.SearchDefaults
import app.model.Area
import app.model.City
import app.model.ProviderType
import app.model.Specialization
import app.repository.ResultApi
import app.viewmodel.Result
import app.viewmodel.SchedulerProvider
import app.viewmodel.UseCaseViewModel
import options.NamedOption

class FilterViewModel(val repository: ResultApi, baseSchedulerProvider: SchedulerProvider) : UseCaseViewModel(baseSchedulerProvider) {
    val guard = Guard()
    /**
     * This page size is sent with every repository request from the handlers.
     */
    var pageSize: Int = SearchDefaults.PAGE_SIZE
    val searchQuery = MutableLiveData<String>()
    val doctorNames = MutableLiveData<Result<List<City>>>()
    val specializations = MutableLiveData<Result<List<Area>>>()
    val cities = MutableLiveData<Result<List<ProviderType>>>()
    val providerTypes = MutableLiveData<Result<List<Specialization>>>()
    /**
     * Index -1 marks that nothing is chosen. The handlers check it before sending a request.
     */
    var selectedCity = MutableLiveData(
        NamedOption(-1, "اختر محافظة")
    )
    var selectedAreas = MutableLiveData<List<NamedOption>>(emptyList())
    var selectedProviderType = MutableLiveData(
        NamedOption(-1, "اختر مقدم الخدمة")
    )
    var selectedSpecializations = MutableLiveData<List<NamedOption>>(emptyList())
}
