/*
 * Fills a ComplaintResponseFragment's fields with the component's activity injector and a
 * view-model factory. The factory's one-entry map ties ComplaintDetailsViewModel.class to
 * presenterProvider. That provider is a SwitchingProvider built once in the constructor from the
 * component's result-API and token providers, so repeated inject calls share it.
 */
package app.di;

import core.Placeholder;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import benefits.SwitchingProvider;
import app.complaint.ui.ComplaintDetailsViewModel;
import app.complaint.ui.ComplaintResponseFragment;
import com.google.common.collect.ImmutableMap;

public final class ComplaintResponseInjector implements AndroidInjector {
  public final MainComponent component;
  /**
   * Despite its name, this holds the provider registered for ComplaintDetailsViewModel, not a
   * presenter.
   */
  public Provider<ComplaintDetailsViewModel> presenterProvider;

  public ComplaintResponseInjector(MainComponent mainComponent, ComplaintResponseFragment complaintResponseFragment, Placeholder module) {
    this.component = mainComponent;

    this.presenterProvider = new SwitchingProvider(mainComponent.resultApiProvider, mainComponent.tokenProvider, 2);
  }

    @Override
    public void inject(Object instance) {
        // Passing anything but a ComplaintResponseFragment throws ClassCastException at this cast.
        ComplaintResponseFragment complaintResponseFragment = (ComplaintResponseFragment) instance;
        complaintResponseFragment.androidInjector = component.activityInjector();
        complaintResponseFragment.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
      component.appModule,
      ImmutableMap.of(
          ComplaintDetailsViewModel.class,
          this.presenterProvider));
  }
}
