/*
 * Shows a filterable, paged list of medical providers and wires the filter spinners to the
 * activity's SearchViewModel. onCreateView binds the layout, fetches the view model and, once the
 * network check passes, observes its LiveData. Each filter list fills its spinner and installs a
 * listener that updates selections and calls resetPagination, while provider results replace the
 * adapter's rows. Paging state lives in public fields here that SearchScrollListener reads and
 * writes while scrolling. resetPagination clears that state and the provider list before
 * requesting page 0.
 */
package app.search

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScrollSelectionBinding as SearchFragmentBinding
import app.model.Area
import app.model.City
import app.model.ProviderType
import app.model.Specialization
import options.NamedOption
import app.viewmodel.Result
import app.search.SearchStateObserver as SearchResultsObserver
import com.we.teamcare.R
import com.we.teamcare.data.model.response.MedicalProvider
import com.we.teamcare.view.providerdetails.ProviderDetailsActivity
import com.we.teamcare.view.search.SearchActivity
import ui.common.TitledFragment

class SearchFragment : TitledFragment() {
    /**
     * Refreshed from the layout manager on each scroll; growth past previousTotalItemCount tells
     * the scroll listener that a requested page has arrived.
     */
    var totalItemCount: Int = 0 // Total items in dataset
    var previousTotalItemCount: Int = 0
    /**
     * The scroll listener requests the next page when totalItemCount - visibleItemCount <=
     * firstVisibleItem + visibleThreshold; for example 20 rows, 5 visible and first visible 13
     * give 15 <= 15, so page is incremented and loaded.
     */
    var visibleThreshold: Int = 2 // Number of items left to load next
    /**
     * Assigned only in the connected branch of checkNetworkAndLoad, before the scroll listener
     * that reads it is added.
     */
    lateinit var mLayoutManager: LinearLayoutManager
    private val backStackListener = BackStackListener(this)

    companion object {
        const val START_PAGE = 0
    }

    /**
     * Must be assigned before onCreateView runs, since it is read there to build the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity through ViewModelProvider(activity), so it is shared with the
     * activity and outlives this fragment's view.
     */
    lateinit var searchViewModel : SearchViewModel
    lateinit var searchFragmentBinding : SearchFragmentBinding

    lateinit var medicalProvidersAdapter: ProviderListAdapter
    lateinit var searchActivity: SearchActivity
    var page = START_PAGE // Starting page
    /**
     * The scroll listener clears this only when the row count grows past previousTotalItemCount,
     * so no further page is requested until the last one has added rows.
     */
    var loading = true // Loading state
    var visibleItemCount: Int = 0
    var firstVisibleItem: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        searchActivity = activity as SearchActivity
        val root = inflater.inflate(R.layout.fragment_search, container, false)
        searchFragmentBinding = SearchFragmentBinding.bind(root)
        searchViewModel = ViewModelProvider(
            activity!!,
            viewModelFactory
        ).get(SearchViewModel::class.java)

        // Tapping a provider opens its details screen with the provider parcelled under
        // MEDICAL_PROVIDER inside a bundle stored under EXTRA, so the receiver has to unwrap both
        // keys.
        medicalProvidersAdapter = ProviderListAdapter(
            onProviderClick = {
                val bundle = Bundle().apply {
                    putParcelable("MEDICAL_PROVIDER", it)
                }

                val intent = Intent(requireContext(), ProviderDetailsActivity::class.java).apply {
                    putExtra("EXTRA", bundle)
                }
                startActivity(intent)
            }
        )
        searchFragmentBinding.recyclerView.adapter = medicalProvidersAdapter
        checkNetworkAndLoad()

        searchFragmentBinding.spCity.hint = getString(R.string.choose_city)
        searchFragmentBinding.spArea.hint = getString(R.string.choose_area)
        searchFragmentBinding.spProviderType.hint = getString(R.string.choose_provider)
        searchFragmentBinding.spSpecialization.hint = getString(R.string.choose_specialization)

        searchFragmentBinding.ivSearch.setOnClickListener ( SearchButtonClickListener(this))

        return searchFragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume clears the list and requests page 0 again with the current filters.
        resetPagination()
    }

    override fun onStart() {
        super.onStart()
        setHasOptionsMenu(false)
        activity?.invalidateOptionsMenu()
        setTitleFromRes(R.string.search_title, false, false)
        // The listener is added on every start and removed on stop, so one at most is registered.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onStop() {
        super.onStop()
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    fun checkNetworkAndLoad() {
        val connectivityManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = connectivityManager.activeNetworkInfo?.isConnected ?: false

        if (!isConnected) {
            // Show retry UI
            searchFragmentBinding.progressActivity.showError(
                R.drawable.ic_undraw_access_denied_6w73,
                "Alert",
                "No Network Connection",
                "Retry"
            ) {
                // Retry reruns the whole check, so the search UI is set up only once a connection
                // is found.
                checkNetworkAndLoad()
            }
        } else {
            // Load search UI
            searchFragmentBinding.progressActivity.showContent()
            searchViewModel.loadCities()
            observeViewModel()
            // The progress view follows isLoading, which every load method in SearchViewModel
            // raises and then clears.
            searchViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    // Show loading spinner
                    searchFragmentBinding.progressActivity.showLoading()
                } else {
                    // Hide loading spinner
                    searchFragmentBinding.progressActivity.showContent()
                }
            }
            // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager; it
            // is assigned before the scroll listener below can read it.
            mLayoutManager = searchFragmentBinding.recyclerView.layoutManager as LinearLayoutManager

            // Add scroll listener
            searchFragmentBinding.recyclerView.addOnScrollListener(SearchScrollListener(this))

        }
    }

    fun resetPagination() {
        // Clearing the list first matters: loadProviders appends the new page to whatever Success
        // list it finds, so without this the old filter's rows would stay above page 0.
        searchViewModel.providers.value = Result.Success(emptyList())

        page = START_PAGE
        // With loading true and previousTotalItemCount 0, the scroll listener waits until page 0
        // adds rows before it may request page 1.
        loading = true
        visibleItemCount = 0
        firstVisibleItem = 0
        totalItemCount = 0
        previousTotalItemCount = 0

        searchViewModel.loadProviders(page)
    }

    private fun observeViewModel() {
        // Resetting before observing means the provider observer first receives the empty Success
        // list.
        resetPagination()
        searchViewModel.providers.observe(viewLifecycleOwner, object : SearchResultsObserver(this) {
            override fun onSuccess(result: Result.Success<*>) {
                // Non-list data is ignored; element types aren't checked at runtime and rely on
                // the LiveData's declared type.
                result.data.let { providers ->
                    if (providers is List<*>) {
                        // Each success result carries every page loaded so far, so it replaces the
                        // adapter's rows.
                        medicalProvidersAdapter.showItems((providers as List<MedicalProvider>))
                    }
                }
            }
        })
        searchViewModel.cities.observe(viewLifecycleOwner, object : SearchResultsObserver(this) {
            override fun onSuccess(result: Result.Success<*>) {
                result.data.let { cities ->
                    if (cities is List<*>) {
                        val updatedCities = (cities as List<City>).map { city ->
                            NamedOption(city.id, city.arabicName) // Ensure the list is of type List<NamedOption>
                        }
                        searchFragmentBinding.spCity.updateOptions(updatedCities, NamedOption(-1, "اختر محافظة"))

                        // The listener is replaced on every cities update;
                        // ProviderFilterListener's onSelectionChanged stores the city, clears
                        // every lower filter and loads areas.
                        searchFragmentBinding.spCity.listener = ProviderFilterListener(this@SearchFragment)
                    }
                }
            }
        })

        searchViewModel.areas.observe(viewLifecycleOwner, object : SearchResultsObserver(this) {
            override fun onSuccess(result: Result.Success<*>) {
                result.data.let { areas ->
                    if (areas is List<*>) {
                        val namedOptions = (areas as List<Area>).map { area ->
                            NamedOption(area.id, area.arabicName) // Ensure the list is of type List<NamedOption>
                        }
                        // Areas use a placeholder with an empty name, and selectedFalse is passed
                        // as true here and for specializations but not for cities or provider
                        // types.
                        searchFragmentBinding.spArea.updateOptions(namedOptions, NamedOption(-1, ""), selectedFalse = true)

                        searchFragmentBinding.spArea.listener = ProviderFilterListener(this@SearchFragment)
                    }
                }
            }
        })

        searchViewModel.providerTypes.observe(viewLifecycleOwner, object : SearchResultsObserver(this) {
            override fun onSuccess(result: Result.Success<*>) {
                result.data.let { providerTypes ->
                    if (providerTypes is List<*>) {
                        val namedOptions = (providerTypes as List<ProviderType>).map { providerType ->
                            NamedOption(providerType.id, providerType.arabicName) // Ensure the list is of type List<NamedOption>
                        }
                        searchFragmentBinding.spProviderType.updateOptions(namedOptions, NamedOption(-1, "اختر مقدم الخدمة"))

                        // SearchSelectionListener handles a new provider type by clearing
                        // specializations and loading them for that type.
                        searchFragmentBinding.spProviderType.listener = SearchSelectionListener(this@SearchFragment)
                    }
                }
            }
        })

        searchViewModel.specializations.observe(viewLifecycleOwner, object : SearchResultsObserver(this) {
            override fun onSuccess(result: Result.Success<*>) {
                result.data.let { specializations ->
                    if (specializations is List<*>) {
                        val namedOptions = (specializations as List<Specialization>).map { specialization ->
                            NamedOption(specialization.id, specialization.arabicName) // Ensure the list is of type List<NamedOption>
                        }
                        searchFragmentBinding.spSpecialization.updateOptions(namedOptions, NamedOption(-1, ""), selectedFalse = true)

                        // Its onItemsSelected stores the chosen specializations and restarts
                        // paging without loading any other list.
                        searchFragmentBinding.spSpecialization.listener = SearchSelectionListener(this@SearchFragment)
                    }
                }
            }
        })
    }
}
