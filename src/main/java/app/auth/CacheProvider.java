/*
 * Supplies either an OkHttp response cache or the directory that backs it, chosen by the variant
 * passed at construction. The one dependency provider field must yield a File for variant 0 and an
 * Application for any other value, so each instance has to be wired with the provider that matches
 * its variant. The cache can be built on the directory by feeding the directory instance to the
 * cache instance.
 */
package app.auth;

import android.app.Application;

import java.io.File;
import java.util.Objects;

import app.di.ProvidersModule;
import javax.inject.Provider;
import okhttp3.Cache;

public final class CacheProvider implements Provider {

    /**
     * 0 selects the cache; every other value selects the directory.
     */
    public final int variant;
    public final Provider dependencyProvider;
    public final ProvidersModule module;

    public CacheProvider(ProvidersModule providersModule, Provider dependencyProvider, int variant) {
        this.variant = variant;
        this.module = providersModule;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                return provideCache();
            default:
                return provideCacheDir();
        }
    }

    public final Cache provideCache() {
        ProvidersModule providersModule = this.module;
        File file = (File) this.dependencyProvider.get();
        Objects.requireNonNull(providersModule);
        Objects.requireNonNull(file, "file");
        // The limit is in bytes, roughly 10 MB; OkHttp evicts old entries once stored responses
        // exceed it.
        return new Cache(file, 10000000L);
    }

    public final File provideCacheDir() {
        ProvidersModule providersModule = this.module;
        Application application = (Application) this.dependencyProvider.get();
        Objects.requireNonNull(providersModule);
        Objects.requireNonNull(application, "application");
        File file = new File(application.getFilesDir(), "cache_dir");
        // Creates the directory and any missing parents on first use; a directory that already
        // exists is reused as is.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
