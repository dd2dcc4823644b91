package app.di;

import b1.AccessMarker;
import com.we.teamcare.view.votingstats.VotingStatsActivity;
import dagger.android.AndroidInjector;
import lc.Provider;
import benefits.SwitchingProvider;
import sb.VotingStatsViewModel;
import u6.MapBuilder;

/**
 * Member injector for VotingStatsActivity, pairing VotingStatsViewModel with its provider.
 */
public final class VotingStatsInjector implements AndroidInjector {
  public final MainComponent component;
  public Provider<VotingStatsViewModel> viewModelProvider;

  public VotingStatsInjector(MainComponent mainComponent, VotingStatsActivity votingStatsActivity, AccessMarker module) {
    this.component = mainComponent;

    // Selector 27 must be the VotingStatsViewModel branch to match the map key below.
    this.viewModelProvider = new SwitchingProvider(mainComponent.resultApiProvider, mainComponent.tokenProvider, 27);
  }

    @Override
    public void inject(Object instance) {
        VotingStatsActivity votingStatsActivity = (VotingStatsActivity) instance;
        votingStatsActivity.androidInjector = component.activityInjector();
        votingStatsActivity.viewModelFactory = ViewModelFactoryModule.provideViewModelFactory(
      component.appModule, MapBuilder.of(VotingStatsViewModel.class, this.viewModelProvider));
    }
}
