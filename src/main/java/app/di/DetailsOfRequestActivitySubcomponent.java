/*
 * Sets up a DetailsOfRequestActivity with the component's activity injector and a factory that
 * maps RequestViewModel to one switching provider. Construction must finish first, because
 * initialize creates that provider from viewModelProviderE and tokenProvider, and inject only
 * reads it.
 */
package app.di;

import com.we.teamcare.view.detailsOfRequest.DetailsOfRequestActivity;
import benefits.ViewModelSwitchingProvider;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import requests.ui.RequestViewModel;
import com.google.common.collect.ImmutableMap;

/**
 * ActivitySubcomponent of DetailsOfRequestActivity
 */
public final class DetailsOfRequestActivitySubcomponent implements AndroidInjector {
    public final MainComponent component;

    public DetailsOfRequestActivitySubcomponent(MainComponent component, DetailsOfRequestActivity activity) {
        this.component = component;
        initialize(activity);
    }

    /**
     * This field is reassignable from outside, and a null value would make ImmutableMap.of fail
     * with NullPointerException on the next injection.
     */
    public Provider<RequestViewModel> detailsOfRequestActivityViewModelProvider;



    @SuppressWarnings("unchecked")
    private void initialize(DetailsOfRequestActivity activity) {
        // The activity is not used here, and 7 is forwarded as the provider's third argument.
        detailsOfRequestActivityViewModelProvider = new ViewModelSwitchingProvider(component.viewModelProviderE, component.tokenProvider, 7);
    }

    @Override
    public void inject(Object arg) {
        injectDetailsOfRequestActivity((DetailsOfRequestActivity) arg);
    }

    /**
     * The map holds exactly one entry, keyed by RequestViewModel.class.
     */
    private DetailsOfRequestActivity injectDetailsOfRequestActivity(DetailsOfRequestActivity instance) {
        instance.androidInjector = component.activityInjector();
        instance.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
                component.appModule, ImmutableMap.of(RequestViewModel.class, detailsOfRequestActivityViewModelProvider));
        return instance;
    }
}
