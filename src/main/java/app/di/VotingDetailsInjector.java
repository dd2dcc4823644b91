/*
 * Fills a VotingDetailsActivity with the component's activity injector and a view-model factory.
 * The factory is built from the app module and a one-entry map tying VotingDetailsViewModel.class
 * to a SwitchingProvider. The constructor builds that provider once from the component's
 * result-API and token providers, and every inject call reuses it.
 */
package app.di;

import core.Placeholder;
import com.we.teamcare.view.votingdetails.VotingDetailsActivity;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import benefits.SwitchingProvider;
import voting.VotingDetailsViewModel;
import com.google.common.collect.ImmutableMap;

public final class VotingDetailsInjector implements AndroidInjector {
  public final MainComponent component;
  public Provider<VotingDetailsViewModel> viewModelProvider;

  public VotingDetailsInjector(MainComponent mainComponent, VotingDetailsActivity votingDetailsActivity, Placeholder module) {
    this.component = mainComponent;

    this.viewModelProvider = new SwitchingProvider(mainComponent.resultApiProvider, mainComponent.tokenProvider, 26);
  }

    @Override
    public void inject(Object instance) {
        // Any object that is not a VotingDetailsActivity throws ClassCastException at this cast.
        VotingDetailsActivity votingDetailsActivity = (VotingDetailsActivity) instance;
        votingDetailsActivity.androidInjector = component.activityInjector();
        votingDetailsActivity.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
      component.appModule, ImmutableMap.of(VotingDetailsViewModel.class, this.viewModelProvider));
    }
}
