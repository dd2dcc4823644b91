package app.auth;

import app.data.RepositoryModule;
import app.repository.AuthPrefs;
import app.repository.DataSource;
import app.repository.ResultRepository;

import java.util.Objects;

/**
 * Builds a new ResultRepository on each call, combining the remote and local sources with the
 * stored auth preferences.
 */
public final class DataRepositoryProvider implements lc.a_2 {

    public final RepositoryModule module;
    public final lc.a_2<DataSource> remoteDataSourceProvider;
    public final lc.a_2<DataSource> localDataSourceProvider;
    public final lc.a_2<AuthPrefs> sharedPrefProvider;

    public DataRepositoryProvider(RepositoryModule module, lc.a_2<DataSource> remoteDataSourceProvider, lc.a_2<DataSource> localDataSourceProvider, lc.a_2<AuthPrefs> sharedPrefProvider) {
        this.module = module;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    @Override
    public Object get() {
        RepositoryModule module = this.module;
        DataSource remoteDataSource = this.remoteDataSourceProvider.get();
        DataSource localDataSource = this.localDataSourceProvider.get();
        AuthPrefs sharedPref = this.sharedPrefProvider.get();
        
        // The module is only checked for null; the repository gets a fresh RepositoryModule
        // instead.
        Objects.requireNonNull(module);
        l2.h.y(remoteDataSource, "remoteDataSource");
        l2.h.y(localDataSource, "localDataSource");
        l2.h.y(sharedPref, "sharedPref");
        
        return new ResultRepository(remoteDataSource, localDataSource, new l2.h(), sharedPref, new RepositoryModule());
    }
}
