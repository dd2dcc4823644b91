package app.search

import app.search.SearchViewModelForwarder as FilterRequestCallback
import com.we.teamcare.view.common.MultiSelection
import com.we.teamcare.view.common.SingleSelectionSpinner
import options.NamedOption

// فئة خاصة بالتعامل مع فلترة مقدمي الخدمات
class ProviderFilterHandler(val filterFragment: SearchFilterFragment) : SingleSelectionSpinner.Listener, MultiSelection.Listener {

    // عند اختيار نوع مقدم خدمة
    override fun onSelectionChanged(selection: NamedOption) {
        // This depends on a city and areas already being chosen; a null selectedAreas value throws
        // here.
        with(filterFragment.filterViewModel) {
            // حفظ النوع المختار
            selectedProviderType.value = selection
            // Specializations depend on the provider type, so the earlier choice is cleared.
            selectedSpecializations.value = emptyList()

            // Index -1 is the placeholder option, so no request is sent for it.
            if (selectedProviderType.value!!.index != -1) {
                // جلب قائمة بمقدمي الخدمات حسب النوع المحدد
                execute(
                    FilterRequestCallback(this, 3),
                    FilterRequestCallback(this, 4),
                    FilterRequestCallback(this, 5),
                    repository.getSpecializations(
                        pageSize,
                        selectedCity.value!!.index,
                        selectedAreas.value!!.map { it.index },
                        selectedProviderType.value!!.index
                    )
                )
            }
        }
    }

    // عند اختيار خصائص متعددة
    override fun onItemsSelected(items: List<NamedOption>) {
        // This only stores the choice and starts no request.
        filterFragment.filterViewModel.selectedSpecializations.value = items
    }


}
