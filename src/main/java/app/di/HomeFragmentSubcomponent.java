/*
 * Injects a HomeFragment by setting only its androidInjector; the fragment passed to the
 * constructor is not stored.
 */
package app.di;

import app.home.HomeFragment;
import dagger.android.AndroidInjector;

public final  class HomeFragmentSubcomponent implements AndroidInjector {
    public final MainComponent component;

    public HomeFragmentSubcomponent(MainComponent component, HomeFragment instance) {
        this.component = component;
    }

    /**
     * Each call installs a newly built dispatching injector from MainComponent, and any other type
     * fails the cast.
     */
    @Override
    public void inject(Object instance) {
        ((HomeFragment) instance).androidInjector = component.activityInjector();
    }


}
