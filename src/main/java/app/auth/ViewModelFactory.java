package app.auth;

import com.we.teamcare.view.home.HomeViewModel;

import app.data.RepositoryModule;
import app.data.api.RestApi;
import app.di.ProvidersModule;
import app.repository.AuthPrefs;
import app.repository.DataSourceWrapper;
import app.repository.ResultApi;
import app.viewmodel.SchedulerProvider;

import java.util.Objects;

/**
 * Shared provider for three bindings, chosen by caseIndex: 0 gives the token authenticator, 1 the
 * data source wrapper, any other value the home view model.
 */
public final class ViewModelFactory implements lc.a_2
{
    public final int caseIndex;
    public final Object module;
    public final lc.a_2 firstProvider, secondProvider;

    /**
     * This constructor always sets caseIndex to 2, so module must be a provider of AuthPrefs, as
     * getViewModel expects.
     */
    public ViewModelFactory(lc.a_2 firstProvider, lc.a_2 secondProvider, lc.a_2 moduleProvider) {
        this.caseIndex = 2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.module = moduleProvider;
    }

    /**
     * With case 0 the module must be a ProvidersModule and with case 1 a RepositoryModule; a
     * mismatch fails at the cast in get().
     */
    public ViewModelFactory(Object module, lc.a_2 firstProvider, lc.a_2 secondProvider, int i) {
        this.caseIndex = i;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return getAuthenticator();
            case 1:
                return getDataSourceWrapper();
            default:
                return getViewModel();
        }
    }

    private Object getAuthenticator()
    {
        ProvidersModule providersModule = (ProvidersModule) this.module;
        AuthServiceHolder remoteApiHolder = (AuthServiceHolder) this.firstProvider.get();
        AuthPrefs authPrefs = (AuthPrefs) this.secondProvider.get();

        Objects.requireNonNull(providersModule);
        l2.h.y(remoteApiHolder, "remoteApiHolder");
        l2.h.y(authPrefs, "appPreferencesHelper");

        return new TokenAuthenticator(remoteApiHolder, authPrefs);
    }

    private Object getDataSourceWrapper()
    {
        RepositoryModule repositoryModule = (RepositoryModule) this.module;
        RestApi unAuthServiceApi = (RestApi) this.firstProvider.get();
        RestApi serviceApi = (RestApi) this.secondProvider.get();

        Objects.requireNonNull(repositoryModule);
        l2.h.y(unAuthServiceApi, "unAuthServiceApi");
        l2.h.y(serviceApi, "serviceApi");

        return new DataSourceWrapper(unAuthServiceApi, serviceApi);
    }

    /**
     * Unlike the other cases, nothing here is null-checked, and module is used as a provider
     * rather than as a module.
     */
    private Object getViewModel()
    {
        SchedulerProvider schedulerProvider = (SchedulerProvider) this.firstProvider.get();
        ResultApi resultApi = (ResultApi) this.secondProvider.get();
        lc.a_2 provider = (lc.a_2) this.module;
        AuthPrefs authPrefs = (AuthPrefs) provider.get();

        return new HomeViewModel(schedulerProvider, resultApi, authPrefs);
    }
}
