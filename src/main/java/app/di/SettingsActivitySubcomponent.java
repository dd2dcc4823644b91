/*
 * Injects the settings activity with the main component's activity injector and a view-model
 * factory that can build only SettingsViewModel. The provider behind that factory is created once,
 * in the constructor, from the shared result API and scheduler providers.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import settings.SettingsViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class SettingsActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.settings.SettingsActivity> {

    public final MainComponent mainComponent;

    public Provider<SettingsViewModel> viewModelProvider;

    public SettingsActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.settings.SettingsActivity settingsActivity) {
        this.mainComponent = mainComponent;
        this.viewModelProvider = new SwitchingProvider<>(mainComponent.resultApiProvider,mainComponent.schedulerProvider, 19);
    }

    @Override
    public void inject(com.we.teamcare.view.settings.SettingsActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();

        // Each inject call builds a new factory around the same provider.
        arg0.viewModelFactory=ViewModelFactoryModule_FactoryFactory.factory(mainComponent.appModule, ImmutableMap.of(SettingsViewModel.class, viewModelProvider));
    }
}
