package app.di;

import com.google.common.collect.ImmutableMap;
import com.we.teamcare.view.providerdetails.ProviderDetailsActivity;
import com.we.teamcare.view.providerdetails.ProviderDetailsViewModel;

import benefits.ViewModelSwitchingProvider;
import core.Placeholder;
import dagger.android.AndroidInjector;

import javax.inject.Provider;

/**
 * This injects ProviderDetailsActivity and gives it a factory for only ProviderDetailsViewModel.
 */
public final  class ProviderDetailsSubcomponent implements AndroidInjector {
    public final MainComponent component;
    public Provider<ProviderDetailsViewModel> viewModelProvider;

    public ProviderDetailsSubcomponent(MainComponent component, ProviderDetailsActivity instance, Placeholder placeholder) {
        this.component = component;
        // Unlike the other subcomponents, this one passes scheduler first and resultApi second.
        // The selector is 15.
        this.viewModelProvider = new ViewModelSwitchingProvider(component.schedulerProviderProvider, component.resultApiProvider, 15);
    }

    @Override
    public void inject(Object instance) {
        ProviderDetailsActivity activity = (ProviderDetailsActivity) instance;
        activity.androidInjector = component.activityInjector();
        // The map is built fresh on each inject and holds only ProviderDetailsViewModel.
        activity.viewModelFactory = ViewModelFactoryModule.provideViewModelFactory(component.appModule, ImmutableMap.of(ProviderDetailsViewModel.class, viewModelProvider));
    }
}
