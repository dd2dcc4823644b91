/*
 * Reacts to the city spinner and the area multi-selection of the filter form by writing to the
 * fragment's FilterViewModel. Each choice stores the new selection, resets the selections below it
 * to their placeholders or empty lists, and clears the option lists that depended on the old
 * choice. Unless the choice is the -1 placeholder or an empty area set, it then passes a
 * repository query and three FilterRequestCallback instances to execute.
 */
package app.search

import app.viewmodel.Result
import app.search.SearchViewModelForwarder as FilterRequestCallback
import com.we.teamcare.view.common.MultiSelection
import com.we.teamcare.view.common.SingleSelectionSpinner
import options.NamedOption

// فئة للتعامل مع اختيارات المستخدم في الفلتر
class FilterSelectionHandler(val filterFragment: SearchFilterFragment) : MultiSelection.Listener, SingleSelectionSpinner.Listener {

    // عند اختيار مدينة جديدة
    override fun onSelectionChanged(selection: NamedOption) {
        with(filterFragment.filterViewModel) {
            selectedCity.value = selection
            selectedAreas.value = emptyList()
            selectedProviderType.value = NamedOption(-1, "اختر مقدم الخدمة")
            selectedSpecializations.value = emptyList()
            cities.value = Result.Success((emptyList()))
            providerTypes.value = Result.Success(emptyList())
            // The areas list (kept under specializations) belongs to the previous city.
            specializations.value = Result.Success(emptyList())
            // Choosing the -1 placeholder only clears the dependent state; a real city index, say
            // 3, is passed to getRecords together with pageSize.
            if (selectedCity.value!!.index != -1) {
                execute(FilterRequestCallback(this, 6), FilterRequestCallback(this, 7), FilterRequestCallback(this, 8), repository.getRecords(pageSize, selectedCity.value!!.index))
            }
        }
    }

    // عند اختيار مجموعة عناصر (مثل مناطق متعددة)
    override fun onItemsSelected(items: List<NamedOption>) {
        with(filterFragment.filterViewModel) {
            selectedAreas.value = items
            selectedProviderType.value = NamedOption(-1, "اختر مقدم الخدمة")
            selectedSpecializations.value = emptyList()
            providerTypes.value = Result.Success((emptyList()))

            // With no areas left, no request is made, so providerTypes stays the empty list set
            // above.
            if (!selectedAreas.value.isNullOrEmpty()) {
                // الحصول على الفهارس المحددة
                val cityIndex = selectedCity.value!!.index
                // Areas with indices 4 and 7 become [4, 7] and are sent with the city index; the
                // !! above requires selectedCity to hold a value, which its non-null default
                // provides.
                val areaIndices = selectedAreas.value!!.map { it.index }

                execute(FilterRequestCallback(this, 9), FilterRequestCallback(this, 10), FilterRequestCallback(this, 11), repository.getProviderList(pageSize, cityIndex, areaIndices))
            }
        }
    }
}
