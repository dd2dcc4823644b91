/*
 * Fills the fields of a CandidateActivity. inject casts the instance, copies the component's
 * activity injector into it, and gives it a view-model factory. That factory is built from the
 * component's app module and a one-entry map tying CandidateViewModel.class to a
 * SwitchingProvider. The provider is made once in the constructor, so every inject call reuses it.
 */
package app.di;

import core.Placeholder;
import com.we.teamcare.view.votingcandidate.CandidateActivity;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import benefits.SwitchingProvider;
import com.we.teamcare.view.votingcandidate.CandidateViewModel;
import com.google.common.collect.ImmutableMap;

public final class CandidateInjector implements AndroidInjector {
  public final MainComponent component;
  public Provider<CandidateViewModel> viewModelProvider;

  public CandidateInjector(MainComponent mainComponent, CandidateActivity candidateActivity, Placeholder module) {
    this.component = mainComponent;

    this.viewModelProvider = new SwitchingProvider(mainComponent.resultApiProvider, mainComponent.tokenProvider, 25);
  }

    @Override
    public void inject(Object instance) {
        // Any object that is not a CandidateActivity makes this cast throw ClassCastException
        // before a field is set.
        CandidateActivity candidateActivity = (CandidateActivity) instance;
        candidateActivity.androidInjector = component.activityInjector();
        candidateActivity.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
      component.appModule, ImmutableMap.of(CandidateViewModel.class, this.viewModelProvider));
    }
}
