/*
 * Produces one of three objects, chosen by case index, from two injected providers and an untyped
 * module: a TokenAuthenticator (0), a DataSourceWrapper (1), or a HomeViewModel (any other value).
 * The three-provider constructor fixes the index at 2 and stores its third provider in the module
 * field. getViewModel then reads that field as a provider of AuthPrefs. The four-argument
 * constructor expects a ProvidersModule for index 0 and a RepositoryModule for index 1. Types are
 * enforced only by casts, so wrong wiring fails with ClassCastException when get runs.
 */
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
import javax.inject.Provider;

public final class ViewModelFactory implements Provider
{
    /**
     * Any value other than 0 or 1 selects the view model.
     */
    public final int caseIndex;
    public final Object module;
    public final Provider firstProvider, secondProvider;

    public ViewModelFactory(Provider firstProvider, Provider secondProvider, Provider moduleProvider) {
        this.caseIndex = 2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        // In this constructor the module field holds a Provider, not a module.
        this.module = moduleProvider;
    }

    public ViewModelFactory(Object module, Provider firstProvider, Provider secondProvider, int i) {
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
        // The authenticator receives the holder itself rather than the API, so an API assigned to
        // the holder later is still visible through it.
        AuthServiceHolder remoteApiHolder = (AuthServiceHolder) this.firstProvider.get();
        AuthPrefs authPrefs = (AuthPrefs) this.secondProvider.get();

        Objects.requireNonNull(providersModule);
        Objects.requireNonNull(remoteApiHolder, "remoteApiHolder");
        Objects.requireNonNull(authPrefs, "appPreferencesHelper");

        return new TokenAuthenticator(remoteApiHolder, authPrefs);
    }

    private Object getDataSourceWrapper()
    {
        RepositoryModule repositoryModule = (RepositoryModule) this.module;
        // The first provider supplies the unauthenticated API and the second the authenticated
        // one; both are RestApi, so swapping the providers swaps their roles without any error.
        RestApi unAuthServiceApi = (RestApi) this.firstProvider.get();
        RestApi serviceApi = (RestApi) this.secondProvider.get();

        Objects.requireNonNull(repositoryModule);
        Objects.requireNonNull(unAuthServiceApi, "unAuthServiceApi");
        Objects.requireNonNull(serviceApi, "serviceApi");

        return new DataSourceWrapper(unAuthServiceApi, serviceApi);
    }

    private Object getViewModel()
    {
        // Unlike the other cases, this one has no null checks, so a null dependency is passed
        // straight to HomeViewModel's constructor.
        SchedulerProvider schedulerProvider = (SchedulerProvider) this.firstProvider.get();
        ResultApi resultApi = (ResultApi) this.secondProvider.get();
        Provider provider = (Provider) this.module;
        // AuthPrefs is fetched on each call, so each view model gets whatever the provider returns
        // at that moment.
        AuthPrefs authPrefs = (AuthPrefs) provider.get();

        return new HomeViewModel(schedulerProvider, resultApi, authPrefs);
    }
}
