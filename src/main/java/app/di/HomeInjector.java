/*
 * Fills a HomeActivity's fields with the component's activity injector, the value from the session
 * provider and a view-model factory mapping HomeViewModel.class to a provider. That provider is an
 * app.auth ViewModelFactory rather than a SwitchingProvider. It is built once in the constructor
 * from the token, result-API and session providers.
 */
package app.di;

import core.Placeholder;
import com.we.teamcare.view.home.HomeActivity;
import com.we.teamcare.view.home.HomeViewModel;
import dagger.android.AndroidInjector;
import app.auth.ViewModelFactory;
import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;

public final class HomeInjector implements AndroidInjector {
  public final MainComponent component;
  public Provider<HomeViewModel> viewModelProvider;

  public HomeInjector(MainComponent mainComponent, HomeActivity homeActivity, Placeholder module) {
    this.component = mainComponent;

    this.viewModelProvider = new ViewModelFactory(mainComponent.tokenProvider, mainComponent.resultApiProvider, mainComponent.sessionProvider);
  }

    @Override
    public void inject(Object instance) {
        HomeActivity homeActivity = (HomeActivity) instance;
        homeActivity.androidInjector = component.activityInjector();
        // Fetched from the provider on every inject call rather than captured in the constructor,
        // so each injection gets whatever the provider yields at that moment.
        homeActivity.sharedPref = component.sessionProvider.get();
        homeActivity.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
      component.appModule, ImmutableMap.of(HomeViewModel.class, this.viewModelProvider));
    }
}
