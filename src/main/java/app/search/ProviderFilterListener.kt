/*
 * Resets the filters below a changed city or area and restarts paging with the new selections.
 */
package app.search

import options.NamedOption
import app.viewmodel.Result
import com.we.teamcare.view.common.MultiSelection
import com.we.teamcare.view.common.SingleSelectionSpinner

class ProviderFilterListener(private val fragment: SearchFragment) : MultiSelection.Listener,
    SingleSelectionSpinner.Listener {
    override fun onItemsSelected(items: List<NamedOption>) {
        // selectedAreas is stored before loadProviderTypes, which reads it when building its
        // request.
        fragment.searchViewModel.selectedAreas.value = items
        // postValue delivers the emptied list later on the main thread, while the value
        // assignments below take effect at once.
        fragment.searchViewModel.specializations.postValue(Result.Success(emptyList()))
        fragment.searchViewModel.selectedProviderType.value = NamedOption(-1, "اختر مقدم الخدمة")
        fragment.searchViewModel.selectedSpecializations.value = emptyList()
        fragment.searchViewModel.loadProviderTypes()
        fragment.resetPagination()
    }

    override fun onSelectionChanged(selection: NamedOption) {
        fragment.searchViewModel.selectedCity.value = selection
        fragment.searchViewModel.providerTypes.postValue(Result.Success(emptyList()))
        fragment.searchViewModel.specializations.postValue(Result.Success(emptyList()))

        fragment.searchViewModel.selectedAreas.value = emptyList()
        fragment.searchViewModel.selectedProviderType.value = NamedOption(-1, "اختر مقدم الخدمة")
        fragment.searchViewModel.selectedSpecializations.value = emptyList()
        // loadAreas reads selectedCity, so the city is stored first.
        fragment.searchViewModel.loadAreas()
        // Requests page 0 again with the cleared filters.
        fragment.resetPagination()
    }
}
