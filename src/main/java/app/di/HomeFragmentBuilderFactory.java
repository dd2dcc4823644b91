/*
 * Turns a HomeFragment into a new HomeFragmentSubcomponent bound to the shared MainComponent; the
 * placeholder passed to the constructor is not kept.
 */
package app.di;

import app.home.HomeFragment;
import core.Placeholder;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final  class HomeFragmentBuilderFactory implements AndroidInjector.Factory {
    public final MainComponent component;

    public HomeFragmentBuilderFactory(MainComponent component, Placeholder placeholder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        // A null argument fails here, and a non-HomeFragment fails on the cast with
        // ClassCastException.
        Objects.requireNonNull(fragment);
        return new HomeFragmentSubcomponent(component, (HomeFragment) fragment);
    }
}
