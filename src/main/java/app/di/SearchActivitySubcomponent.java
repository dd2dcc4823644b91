/*
 * Injects the search activity with the main component's activity injector and nothing else; the
 * activity passed to the constructor is not stored.
 */
package app.di;

public final class SearchActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.search.SearchActivity> {

    public final MainComponent mainComponent;

    public SearchActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.search.SearchActivity searchActivity) {
        this.mainComponent = mainComponent;
    }

    @Override
    public void inject(com.we.teamcare.view.search.SearchActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();

    }
}
