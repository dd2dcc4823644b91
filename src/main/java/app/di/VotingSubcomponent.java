/*
 * Injects a VotingActivity. The constructor builds one view-model provider from the component's
 * result API and scheduler bindings, and inject writes a dispatching injector and a view-model
 * factory built on that provider into the activity.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.we.teamcare.view.voting.VotingActivity;

import app.ui.voting.VotingViewModel;
import benefits.ViewModelSwitchingProvider;
import core.Placeholder;
import dagger.android.AndroidInjector;

import javax.inject.Provider;

public final  class VotingSubcomponent implements AndroidInjector {
    public final MainComponent component;
    public Provider<VotingViewModel> viewModelProvider;

    public VotingSubcomponent(MainComponent component, VotingActivity instance, Placeholder placeholder) {
        this.component = component;
        // The activity is not stored, and the trailing integer here is 24. The provider is created
        // once and reused by every inject on this subcomponent.
        this.viewModelProvider =new ViewModelSwitchingProvider(component.resultApiProvider, component.schedulerProviderProvider,24);
    }

    @Override
    public void inject(Object instance) {
        VotingActivity activity = (VotingActivity) instance;
        // A fresh dispatching injector is built for each inject call.
        activity.androidInjector = component.activityInjector();
        // The single-entry map pairs VotingViewModel.class with the provider above, and the
        // component's appModule is passed along with it.
        activity.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(component.appModule, ImmutableMap.of(VotingViewModel.class, viewModelProvider));
    }

}
