/*
 * Creates a subcomponent for each search fragment passed to create, bound to the main component
 * kept since construction.
 */
package app.di;

import app.search.SearchFragment;

import java.util.Objects;

public final class ViewModelHostSubcomponentBuilder implements dagger.android.AndroidInjector.Factory<SearchFragment> {

    public final MainComponent mainComponent;

    public ViewModelHostSubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<SearchFragment> create(SearchFragment host) {
        // A null fragment throws NullPointerException before construction.
        Objects.requireNonNull(host);
        return new ViewModelHostSubcomponent(mainComponent, host);
    }
}
