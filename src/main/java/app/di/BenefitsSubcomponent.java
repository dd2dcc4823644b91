/*
 * Injects a BenefitsActivity. The constructor builds one view-model provider from the component's
 * result API and scheduler bindings, and inject writes a dispatching injector and a view-model
 * factory built around that provider into the activity.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.we.teamcare.view.benefits.BenefitsActivity;

import benefits.BenefitsViewModel;
import benefits.ViewModelSwitchingProvider;
import core.Placeholder;
import dagger.android.AndroidInjector;

import javax.inject.Provider;

public final  class BenefitsSubcomponent implements AndroidInjector {
    public final MainComponent component;
    public Provider<BenefitsViewModel> viewModelProvider;

    public BenefitsSubcomponent(MainComponent component, BenefitsActivity instance, Placeholder placeholder) {
        this.component = component;
        // The activity passed in is not stored. The provider is created once per subcomponent, so
        // every inject on this subcomponent reuses the same provider object.
        this.viewModelProvider = new ViewModelSwitchingProvider(component.resultApiProvider, component.schedulerProviderProvider, 0);
    }

    @Override
    public void inject(Object instance) {
        BenefitsActivity activity = (BenefitsActivity) instance;
        // activityInjector builds a fresh dispatching injector on each call, so each injected
        // activity gets its own.
        activity.androidInjector = component.activityInjector();
        // The map holds a single entry, which pairs BenefitsViewModel.class with the provider
        // built in the constructor.
        activity.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(component.appModule, ImmutableMap.of(BenefitsViewModel.class, viewModelProvider));
    }
}
