package app.di;

import b1.AccessMarker;
import dagger.android.AndroidInjector;
import app.search.FilterViewModel;
import app.search.SearchFilterFragment;
import lc.Provider;
import benefits.SwitchingProvider;
import u6.MapBuilder;

/**
 * Member injector for one SearchFilterFragment, holding the FilterViewModel provider used by its
 * factory.
 */
public final class SearchFilterInjector implements AndroidInjector {
  public final MainComponent component;
  public Provider<FilterViewModel> viewModelProvider;

  public SearchFilterInjector(MainComponent mainComponent, SearchFilterFragment searchFilterFragment, AccessMarker module) {
    this.component = mainComponent;

    // The trailing 17 selects which view model this shared SwitchingProvider builds; it must match
    // the FilterViewModel key used below.
    this.viewModelProvider = new SwitchingProvider(mainComponent.resultApiProvider, mainComponent.tokenProvider, 17);
  }

    @Override
    public void inject(Object instance) {
        SearchFilterFragment searchFilterFragment = (SearchFilterFragment) instance;
        searchFilterFragment.androidInjector = component.activityInjector();
        searchFilterFragment.viewModelFactory = ViewModelFactoryModule.provideViewModelFactory(
      component.appModule, MapBuilder.of(FilterViewModel.class, this.viewModelProvider));
    }
}
