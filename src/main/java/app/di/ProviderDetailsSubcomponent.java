/*
 * Prepares a ProviderDetailsActivity by giving it the component's activity injector and a view
 * model factory backed by one ViewModelSwitchingProvider. The constructor builds that provider
 * from schedulerProviderProvider and resultApiProvider, in that order, with 15, and every inject
 * call reuses it.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.we.teamcare.view.providerdetails.ProviderDetailsActivity;
import com.we.teamcare.view.providerdetails.ProviderDetailsViewModel;

import benefits.ViewModelSwitchingProvider;
import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * ActivitySubcomponent of ProviderDetailsActivity
 */
public final class ProviderDetailsSubcomponent implements AndroidInjector {
    /**
     * Used for its injector and view model inputs. The constructor's activity parameter is unused.
     */
    public final MainComponent component;
    /**
     * This field is public and not final, so reassigning it to null would make ImmutableMap.of
     * throw NullPointerException during injection.
     */
    public Provider<ProviderDetailsViewModel> viewModelProvider;

    public ProviderDetailsSubcomponent(MainComponent component, ProviderDetailsActivity activity) {
        this.component = component;
        this.viewModelProvider = new ViewModelSwitchingProvider(component.schedulerProviderProvider, component.resultApiProvider, 15);
    }

    @Override
    public void inject(Object arg) {
        // A non-ProviderDetailsActivity argument fails this cast with ClassCastException before
        // any field is set.
        injectProviderDetailsActivity((ProviderDetailsActivity) arg);
    }

    /**
     * Injects the injector field and a factory for only ProviderDetailsViewModel.
     */
    private ProviderDetailsActivity injectProviderDetailsActivity(ProviderDetailsActivity instance) {
        instance.androidInjector = component.activityInjector();
        // A new single-entry map is built on each injection, keyed by
        // ProviderDetailsViewModel.class.
        instance.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(component.appModule, ImmutableMap.of(ProviderDetailsViewModel.class, viewModelProvider));
        return instance;
    }
}
