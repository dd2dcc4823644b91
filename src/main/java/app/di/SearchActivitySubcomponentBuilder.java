/*
 * Makes a search subcomponent for each activity passed to create, bound to the main component set
 * at construction.
 */
package app.di;

import java.util.Objects;

public final class SearchActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.search.SearchActivity> {

    public final MainComponent mainComponent;

    public SearchActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.search.SearchActivity> create(com.we.teamcare.view.search.SearchActivity host) {
        // A null activity throws NullPointerException here, before any subcomponent exists.
        Objects.requireNonNull(host);
        return new SearchActivitySubcomponent(mainComponent, host);
    }
}
