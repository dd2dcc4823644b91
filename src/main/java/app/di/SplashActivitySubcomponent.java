/*
 * Injects the splash activity with the main component's activity injector, a session object and a
 * view-model factory limited to SplashViewModel. The view-model provider is made once in the
 * constructor, so repeated inject calls share it.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.we.teamcare.view.splash.SplashViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class SplashActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.splash.SplashActivity> {

    public final MainComponent mainComponent;

    public Provider<SplashViewModel> viewModelProvider;

    public SplashActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.splash.SplashActivity splashActivity) {
        this.mainComponent = mainComponent;
        this.viewModelProvider = new SwitchingProvider<>(mainComponent.schedulerProvider,mainComponent.resultApiProvider, 20);
    }

    @Override
    public void inject(com.we.teamcare.view.splash.SplashActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();

        // The session object is fetched from the main component's session provider on every inject
        // call.
        arg0.authPrefs=mainComponent.sessionProvider.get();

        arg0.viewModelFactory=ViewModelFactoryModule_FactoryFactory.factory(mainComponent.appModule, ImmutableMap.of(SplashViewModel.class, viewModelProvider));
    }
}
