/*
 * Fills a SearchFilterFragment with the component's activity injector and a view-model factory.
 * The factory's one-entry map ties FilterViewModel.class to a SwitchingProvider. The constructor
 * builds that provider once from the result-API and token providers, so every inject call on this
 * injector hands out the same provider.
 */
package app.di;

import core.Placeholder;
import dagger.android.AndroidInjector;
import app.search.FilterViewModel;
import app.search.SearchFilterFragment;
import javax.inject.Provider;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;

public final class SearchFilterInjector implements AndroidInjector {
  public final MainComponent component;
  public Provider<FilterViewModel> viewModelProvider;

  public SearchFilterInjector(MainComponent mainComponent, SearchFilterFragment searchFilterFragment, Placeholder module) {
    this.component = mainComponent;

    this.viewModelProvider = new SwitchingProvider(mainComponent.resultApiProvider, mainComponent.tokenProvider, 17);
  }

    @Override
    public void inject(Object instance) {
        // Passing any other fragment type throws ClassCastException at this cast.
        SearchFilterFragment searchFilterFragment = (SearchFilterFragment) instance;
        searchFilterFragment.androidInjector = component.activityInjector();
        searchFilterFragment.viewModelFactory = ViewModelFactoryModule_FactoryFactory.factory(
      component.appModule, ImmutableMap.of(FilterViewModel.class, this.viewModelProvider));
    }
}
