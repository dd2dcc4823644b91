/*
 * Fills a RequestRespondingFragment with the component's activity injector and a view-model
 * factory. The factory's one-entry map ties RequestViewModel.class to presenterProvider. That
 * field is a SwitchingProvider built once in the constructor from the result-API and token
 * providers, so repeated inject calls share the same provider.
 */
package app.di;

import core.Placeholder;
import dagger.android.AndroidInjector;
import javax.inject.Provider;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import requests.ui.RequestRespondingFragment;
import requests.ui.RequestViewModel;

public final class RequestRespondingInjector implements AndroidInjector {
  public final MainComponent component;
  /**
   * Despite its name, this holds the provider registered for RequestViewModel.
   */
  public Provider<RequestViewModel> presenterProvider;

  public RequestRespondingInjector(MainComponent mainComponent, RequestRespondingFragment requestRespondingFragment, Placeholder module) {
    this.component = mainComponent;

    this.presenterProvider = new SwitchingProvider(mainComponent.resultApiProvider, mainComponent.tokenProvider, 7);
  }

    @Override
    public void inject(Object instance) {
        RequestRespondingFragment requestRespondingFragment = (RequestRespondingFragment) instance;
        requestRespondingFragment.androidInjector = component.activityInjector();
        requestRespondingFragment.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
      component.appModule, ImmutableMap.of(RequestViewModel.class, this.presenterProvider));
    }
}
