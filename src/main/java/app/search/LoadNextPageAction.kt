/*
 * Function object that, when invoked, asks the view model for the fragment's current page of
 * providers.
 */
package app.search

class LoadNextPageAction(val fragment : SearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.searchViewModel.loadProviders(fragment.page)
    }
}
