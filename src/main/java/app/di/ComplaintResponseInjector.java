package app.di;

import b1.AccessMarker;
import dagger.android.AndroidInjector;
import lc.Provider;
import benefits.SwitchingProvider;
import app.complaint.ui.ComplaintDetailsViewModel;
import app.complaint.ui.ComplaintResponseFragment;
import u6.MapBuilder;

/**
 * Injector for ComplaintResponseFragment; the map key is ComplaintDetailsViewModel, not a
 * response-specific type.
 */
public final class ComplaintResponseInjector implements AndroidInjector {
  public final MainComponent component;
  public Provider<ComplaintDetailsViewModel> presenterProvider;

  public ComplaintResponseInjector(MainComponent mainComponent, ComplaintResponseFragment complaintResponseFragment, AccessMarker module) {
    this.component = mainComponent;

    // Selector 2 chooses the ComplaintDetailsViewModel branch; it must match the map key below.
    this.presenterProvider = new SwitchingProvider(mainComponent.resultApiProvider, mainComponent.tokenProvider, 2);
  }

    @Override
    public void inject(Object instance) {
        ComplaintResponseFragment complaintResponseFragment = (ComplaintResponseFragment) instance;
        complaintResponseFragment.androidInjector = component.activityInjector();
        complaintResponseFragment.viewModelFactory = ViewModelFactoryModule.provideViewModelFactory(
      component.appModule,
      MapBuilder.of(
          ComplaintDetailsViewModel.class,
          this.presenterProvider));
  }
}
