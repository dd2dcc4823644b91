/*
 * Fills a VotingStatsActivity with the component's activity injector and a view-model factory. The
 * factory is built from the app module and a one-entry map tying VotingStatsViewModel.class to a
 * SwitchingProvider. The constructor builds that provider once from the result-API and token
 * providers, so repeated inject calls hand out the same provider.
 */
package app.di;

import core.Placeholder;
import com.we.teamcare.view.votingstats.VotingStatsActivity;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import benefits.SwitchingProvider;
import app.votingstats.viewmodel.VotingStatsViewModel;
import com.google.common.collect.ImmutableMap;

public final class VotingStatsInjector implements AndroidInjector {
  public final MainComponent component;
  public Provider<VotingStatsViewModel> viewModelProvider;

  public VotingStatsInjector(MainComponent mainComponent, VotingStatsActivity votingStatsActivity, Placeholder module) {
    this.component = mainComponent;

    this.viewModelProvider = new SwitchingProvider(mainComponent.resultApiProvider, mainComponent.tokenProvider, 27);
  }

    @Override
    public void inject(Object instance) {
        // Any other instance type throws ClassCastException at this cast.
        VotingStatsActivity votingStatsActivity = (VotingStatsActivity) instance;
        votingStatsActivity.androidInjector = component.activityInjector();
        votingStatsActivity.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
      component.appModule, ImmutableMap.of(VotingStatsViewModel.class, this.viewModelProvider));
    }
}
