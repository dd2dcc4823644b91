/*
 * Injects the info activity with the main component's activity injector and a view-model factory
 * that knows only InfoViewModel. The provider behind that factory is created once in the
 * constructor and reused by all inject calls.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import info.InfoViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class InfoActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.info.InfoActivity> {

    public final MainComponent mainComponent;

    public Provider<InfoViewModel> viewModelProvider;

    public InfoActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.info.InfoActivity infoActivity) {
        this.mainComponent = mainComponent;
        // Only the shared result API and scheduler providers are used here; the activity argument
        // is not stored.
        this.viewModelProvider = new SwitchingProvider<>(mainComponent.resultApiProvider, mainComponent.schedulerProvider, 10);
    }

    @Override
    public void inject(com.we.teamcare.view.info.InfoActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();
        arg0.viewModelFactory=ViewModelFactoryModule_FactoryFactory.factory(mainComponent.appModule, ImmutableMap.of(InfoViewModel.class, viewModelProvider));

        mainComponent.sessionProvider.get();
    }
}
