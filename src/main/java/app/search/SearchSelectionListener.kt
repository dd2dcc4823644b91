/*
 * Handles provider type and specialization changes: each stores the selection and restarts paging,
 * and a new provider type also clears and reloads specializations.
 */
package app.search

import options.NamedOption
import com.we.teamcare.view.common.MultiSelection
import com.we.teamcare.view.common.SingleSelectionSpinner

class SearchSelectionListener(private val fragment: SearchFragment) :
    SingleSelectionSpinner.Listener, MultiSelection.Listener {
    override fun onItemsSelected(items: List<NamedOption>) {
        fragment.searchViewModel.selectedSpecializations.value = items
        fragment.resetPagination()
    }

    override fun onSelectionChanged(selection: NamedOption) {
        fragment.searchViewModel.selectedProviderType.value = selection
        fragment.searchViewModel.selectedSpecializations.value = emptyList()
        // Reads the provider type stored just above.
        fragment.searchViewModel.loadSpecializations()
        fragment.resetPagination()
    }
}
