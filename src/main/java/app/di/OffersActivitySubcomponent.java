/*
 * Injects an OffersActivity with the component's activity injector and a view model factory
 * holding one OffersViewModel entry. The provider behind that entry is created once during
 * construction, from viewModelProviderE, tokenProvider and 14, and every inject call reuses it.
 */
package app.di;

import benefits.ViewModelSwitchingProvider;
import com.we.teamcare.view.offers.OffersActivity;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import offersviewmodel.OffersViewModel;
import com.google.common.collect.ImmutableMap;

/**
 * ActivitySubcomponent of OffersActivity
 */
public final class OffersActivitySubcomponent implements AndroidInjector {
    public final MainComponent component;

    public OffersActivitySubcomponent(MainComponent component, OffersActivity activity) {
        this.component = component;
        initialize(activity);
    }

    /**
     * This field is public and mutable, so a null value would make ImmutableMap.of throw
     * NullPointerException on injection.
     */
    public Provider<OffersViewModel> offersActivityViewModelProvider;

    @SuppressWarnings("unchecked")
    private void initialize(OffersActivity activity) {
        // The activity argument is not read.
        offersActivityViewModelProvider = new ViewModelSwitchingProvider(component.viewModelProviderE,
                component.tokenProvider,14);
    }

    @Override
    public void inject(Object arg) {
        injectOffersActivity((OffersActivity) arg);
    }

    private OffersActivity injectOffersActivity(OffersActivity instance) {
        instance.androidInjector = component.activityInjector();
        instance.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
                component.appModule, ImmutableMap.of(OffersViewModel.class, offersActivityViewModelProvider));
        return instance;
    }
}
