/*
 * Injects the login activity with three things: the main component's activity injector, a
 * view-model factory limited to LoginViewModel, and a session object. The view-model provider is
 * made once in the constructor and shared across inject calls.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.login.LoginViewModel;
import benefits.SwitchingProvider;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

public final class LoginActivitySubcomponent implements dagger.android.AndroidInjector<com.we.teamcare.view.login.LoginActivity> {

    public final MainComponent mainComponent;

    public Provider<LoginViewModel> viewModelProvider;

    public LoginActivitySubcomponent(MainComponent mainComponent, com.we.teamcare.view.login.LoginActivity loginActivity) {
        this.mainComponent = mainComponent;
        this.viewModelProvider = new SwitchingProvider<>(mainComponent.resultApiProvider,mainComponent.schedulerProvider, 11);
    }

    @Override
    public void inject(com.we.teamcare.view.login.LoginActivity arg0) {

        arg0.androidInjector = mainComponent.activityInjector();
        arg0.viewModelFactory=ViewModelFactoryModule_FactoryFactory.factory(mainComponent.appModule, ImmutableMap.of(LoginViewModel.class, viewModelProvider));

        // Each inject call fetches the session object again from the main component's session
        // provider.
        arg0.sharedPref=mainComponent.sessionProvider.get();
    }
}
