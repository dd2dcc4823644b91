/*
 * Supplies an OfferDetailsActivity with the component's activity injector and a factory whose only
 * entry is OfferDetailsViewModel. The constructor calls initialize, which stores one switching
 * provider built from viewModelProviderE, tokenProvider and 13. inject reads that stored provider,
 * so the provider must exist before inject is called.
 */
package app.di;

import benefits.ViewModelSwitchingProvider;
import com.we.teamcare.view.offerdetails.OfferDetailsActivity;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import offerdetails.OfferDetailsViewModel;
import com.google.common.collect.ImmutableMap;

/**
 * ActivitySubcomponent of OfferDetailsActivity
 */
public final class OfferDetailsActivitySubcomponent implements AndroidInjector {
    public final MainComponent component;

    public OfferDetailsActivitySubcomponent(MainComponent component, OfferDetailsActivity activity) {
        this.component = component;
        initialize(activity);
    }

    /**
     * This field is public and not final, so a null here would make ImmutableMap.of throw
     * NullPointerException in injectOfferDetailsActivity.
     */
    public Provider<OfferDetailsViewModel> offerDetailsActivityViewModelProvider;

    @SuppressWarnings("unchecked")
    private void initialize(OfferDetailsActivity activity) {
        // The activity is unused, and only component fields and 13 feed the provider.
        offerDetailsActivityViewModelProvider = new ViewModelSwitchingProvider(component.viewModelProviderE
         ,  component.tokenProvider, 13);

    }

    @Override
    public void inject(Object arg) {
        injectOfferDetailsActivity((OfferDetailsActivity) arg);
    }

    private OfferDetailsActivity injectOfferDetailsActivity(OfferDetailsActivity instance) {
        instance.androidInjector = component.activityInjector();
        instance.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
                component.appModule, ImmutableMap.of(OfferDetailsViewModel.class, offerDetailsActivityViewModelProvider));
        return instance;
    }
}
