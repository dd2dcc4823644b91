/*
 * Injects a search fragment with the main component's activity injector and a view-model factory
 * that builds only SearchViewModel. The view-model provider is set up once in the constructor from
 * the shared result API and scheduler providers, and every inject call reuses it.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.search.SearchFragment;
import app.search.SearchViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class ViewModelHostSubcomponent implements dagger.android.AndroidInjector<SearchFragment> {

    public final MainComponent mainComponent;

    public Provider<SearchViewModel> viewModelProvider;

    public ViewModelHostSubcomponent(MainComponent mainComponent, SearchFragment viewModelHost) {
        this.mainComponent = mainComponent;
        // The fragment argument is not stored.
        this.viewModelProvider = new SwitchingProvider<>(mainComponent.resultApiProvider,mainComponent.schedulerProvider, 18);
    }

    @Override
    public void inject(SearchFragment arg0) {

        arg0.androidInjector = mainComponent.activityInjector();
        arg0.viewModelFactory=ViewModelFactoryModule_FactoryFactory.factory(mainComponent.appModule, ImmutableMap.of(SearchViewModel.class, viewModelProvider));

    }
}
