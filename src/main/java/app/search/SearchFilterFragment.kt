/*
 * Edits the search filters on a working copy. onCreateView copies the query, option lists and
 * selections from the activity-scoped SearchViewModel into a fragment-scoped FilterViewModel, then
 * builds the form binding and observes the copies. The selection handlers in this package write
 * only to filterViewModel. Choosing the save item copies everything back, sets isLoading and pops
 * the back stack; leaving without saving leaves SearchViewModel unchanged. viewModelFactory is
 * lateinit and must be assigned before onCreateView.
 */
package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.SelectionFormBinding
import com.we.teamcare.R
import com.we.teamcare.view.search.SearchActivity
import ui.common.ClickHandler as FilterClickListener
import ui.common.TitledFragment

class SearchFilterFragment : TitledFragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var filterBinding: SelectionFormBinding
    lateinit var searchViewModel: SearchViewModel
    lateinit var searchActivity: SearchActivity

    lateinit var filterViewModel: FilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This makes the activity rebuild its options menu; onResume repeats it after
        // setHasOptionsMenu(true).
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws unless the host is a SearchActivity, and activity!! requires the
        // fragment to be attached.
        searchActivity = activity as SearchActivity
        searchViewModel = ViewModelProvider(activity!!)[SearchViewModel::class.java]
        // Scoped to this fragment, so the working copy goes away with it; an existing instance is
        // reused, so the copying below overwrites it on every view creation.
        filterViewModel = ViewModelProvider(this, viewModelFactory)[FilterViewModel::class.java]
        setTitleFromRes(R.string.advanced_search_title, false, false)
        filterViewModel.searchQuery.value = searchViewModel.query
        // Copying goes by position, not by name: cities goes into doctorNames, areas into
        // specializations, providerTypes into cities and specializations into providerTypes.
        // onOptionsItemSelected reverses exactly this mapping.
        filterViewModel.doctorNames.value = searchViewModel.cities.value
        filterViewModel.specializations.value = searchViewModel.areas.value
        filterViewModel.cities.value = searchViewModel.providerTypes.value
        filterViewModel.providerTypes.value = searchViewModel.specializations.value
        filterViewModel.selectedCity.value = searchViewModel.selectedCity.value
        filterViewModel.selectedAreas.value = searchViewModel.selectedAreas.value
        filterViewModel.selectedProviderType.value = searchViewModel.selectedProviderType.value
        filterViewModel.selectedSpecializations.value =
            searchViewModel.selectedSpecializations.value
        val binding = layoutInflater.inflate(R.layout.fragment_filter, container, false) as LinearLayout

        // كل عنصر في التخطيط مطلوب، وغيابه خطأ
        fun <T : View> requiredView(id: Int): T = binding.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(binding.resources.getResourceName(id)))

        // The arguments must follow SelectionFormBinding's constructor order; the root
        // LinearLayout fills both the first and the fifth slot.
        filterBinding = SelectionFormBinding(
            binding,
            requiredView(R.id.b_reset_choices),
            requiredView(R.id.cl_root),
            requiredView(R.id.et_doctor_name),
            binding,
            requiredView(R.id.sc_view_container),
            requiredView(R.id.sp_area),
            requiredView(R.id.sp_city),
            requiredView(R.id.sp_city_container),
            requiredView(R.id.sp_gov_container),
            requiredView(R.id.sp_provider_type),
            requiredView(R.id.sp_provider_type_container),
            requiredView(R.id.sp_specialization),
            requiredView(R.id.sp_specialization_container),
            requiredView(R.id.tv_city),
            requiredView(R.id.tv_doctor_name),
            requiredView(R.id.tv_gov),
            requiredView(R.id.tv_provider_type),
            requiredView(R.id.tv_specialization)
        )
        // viewLifecycleOwner removes these observers at onDestroyView, so a later onCreateView
        // adds them again without duplicates; LiveData also delivers the values just copied as
        // soon as the view starts.
        filterViewModel.searchQuery.observe(viewLifecycleOwner, FilterObserver(this, 0))
        filterViewModel.doctorNames.observe(viewLifecycleOwner, FilterObserver(this, 3))
        filterViewModel.specializations.observe(viewLifecycleOwner, FilterObserver(this, 4))
        filterViewModel.cities.observe(viewLifecycleOwner, FilterObserver(this, 2))
        filterViewModel.providerTypes.observe(viewLifecycleOwner, FilterObserver(this, 1))
        filterBinding.button.setOnClickListener(FilterClickListener(this, 10))
        filterBinding.spinner.setHint(getString(R.string.choose_city))
        filterBinding.multiSelection.setHint(getString(R.string.choose_area))
        filterBinding.secondSpinner.setHint(getString(R.string.choose_provider))
        filterBinding.secondMultiSelection.setHint(getString(R.string.choose_specialization))
        return filterBinding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save_item) {
            searchViewModel.cities.value = filterViewModel.doctorNames.value
            searchViewModel.areas.value = filterViewModel.specializations.value
            searchViewModel.providerTypes.value = filterViewModel.cities.value
            searchViewModel.specializations.value = filterViewModel.providerTypes.value
            searchViewModel.selectedCity.value = filterViewModel.selectedCity.value
            searchViewModel.selectedAreas.value = filterViewModel.selectedAreas.value
            searchViewModel.selectedProviderType.value = filterViewModel.selectedProviderType.value
            searchViewModel.selectedSpecializations.value =
                filterViewModel.selectedSpecializations.value
            // The query is taken directly from the edit text, not from
            // filterViewModel.searchQuery.
            searchViewModel.query = filterBinding.editText.text.toString()
            // The loading flag is set after all selections, so an observer of isLoading already
            // reads the new filters; popBackStack itself runs asynchronously.
            searchViewModel.isLoading.value = true
            parentFragmentManager.popBackStack()
        }

        // false reports the item as not handled, even after a save.
        return false
    }

    companion object {
        const val DefaultValue = 0
        // The name the reset button's handler (ClickHandler kind 10) reads.
        const val DEFAULT_VALUE = DefaultValue
    }

    override fun onResume() {
        super.onResume()
        // The options menu is requested again on every resume, and invalidateOptionsMenu rebuilds
        // it with this fragment's entries.
        setHasOptionsMenu(true)
        activity?.invalidateOptionsMenu()
    }
}
