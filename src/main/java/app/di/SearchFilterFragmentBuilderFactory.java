/*
 * Turns a SearchFilterFragment into a new SearchFilterInjector bound to the shared MainComponent,
 * passing null as its third argument; the constructor's placeholder is not kept.
 */
package app.di;

import app.search.SearchFilterFragment;
import core.Placeholder;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final  class SearchFilterFragmentBuilderFactory implements AndroidInjector.Factory {
    public final MainComponent component;

    public SearchFilterFragmentBuilderFactory(MainComponent component, Placeholder placeholder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        // A null argument fails here, and an object of another type fails on the cast with
        // ClassCastException.
        Objects.requireNonNull(fragment);
        return new SearchFilterInjector(component,(SearchFilterFragment) fragment, null);
    }


}
