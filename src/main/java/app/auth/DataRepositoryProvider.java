/*
 * Assembles a ResultRepository from a remote data source, a local data source and the auth
 * preferences, each pulled from its own provider every time get runs. Each call builds a new
 * repository with a new ApiModule and a new Encryptor. Nothing is shared between calls unless the
 * injected providers themselves return shared instances.
 */
package app.auth;

import api.ApiModule;
import app.data.RepositoryModule;
import app.repository.AuthPrefs;
import app.repository.DataSource;
import app.repository.ResultRepository;
import encryption.Encryptor;

import java.util.Objects;
import javax.inject.Provider;

public final class DataRepositoryProvider implements Provider {

    /**
     * Only checked for null in get; no other code here reads it.
     */
    public final RepositoryModule module;
    public final Provider<DataSource> remoteDataSourceProvider;
    public final Provider<DataSource> localDataSourceProvider;
    public final Provider<AuthPrefs> sharedPrefProvider;

    public DataRepositoryProvider(RepositoryModule module, Provider<DataSource> remoteDataSourceProvider, Provider<DataSource> localDataSourceProvider, Provider<AuthPrefs> sharedPrefProvider) {
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    @Override
    public Object get() {
        RepositoryModule module = this.module;
        // All three dependencies are fetched before any null check, so a provider that throws
        // fails before validation runs.
        DataSource remoteDataSource = this.remoteDataSourceProvider.get();
        DataSource localDataSource = this.localDataSourceProvider.get();
        AuthPrefs sharedPref = this.sharedPrefProvider.get();
        
        // The module is only checked for null; the repository gets a fresh encryptor for the
        // login credentials.
        Objects.requireNonNull(module);
        Objects.requireNonNull(remoteDataSource, "remoteDataSource");
        Objects.requireNonNull(localDataSource, "localDataSource");
        Objects.requireNonNull(sharedPref, "sharedPref");
        
        // Both data sources have the same type, so their order matters: remote first, then local,
        // then the API module, the preferences and the encryptor.
        return new ResultRepository(remoteDataSource, localDataSource, new ApiModule(), sharedPref, new Encryptor());
    }
}
