/*
 * Supplies one of three unrelated objects, chosen by variant: a new LocalDataSource (0), a Gson
 * instance (1), or a DefaultSchedulerProvider (any other value). The single untyped module must be
 * the matching RepositoryModule, NetworkModule or ViewBindings. Each method casts it before its
 * null check, so a wrong type fails with ClassCastException rather than NullPointerException.
 */
package app.auth;

import app.data.RepositoryModule;
import app.network.NetworkModule;
import app.repository.LocalDataSource;
import app.ui.ViewBindings;
import app.viewmodel.DefaultSchedulerProvider;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class RepositoryProvider implements Provider {

    public final int variant;
    public final Object module;

    public RepositoryProvider(Object module, int variant) {
        this.variant = variant;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                return provideLocalDataSource();
            case 1:
                return provideGson();
            default:
                return provideSchedulers();
        }
    }

    public final LocalDataSource provideLocalDataSource() {
        RepositoryModule repositoryModule = (RepositoryModule) this.module;
        Objects.requireNonNull(repositoryModule);
        // Each call returns a new LocalDataSource; any sharing comes from how this provider is
        // scoped.
        return new LocalDataSource();
    }

    public final Gson provideGson() {
        NetworkModule networkModule = (NetworkModule) this.module;
        Objects.requireNonNull(networkModule);
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
        ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        // IDENTITY keeps Java field names unchanged as JSON keys, and the DEFAULT long policy
        // writes longs as JSON numbers; both match GsonBuilder's own defaults.
        return new GsonBuilder().setFieldNamingPolicy(namingPolicy).setLongSerializationPolicy(longPolicy).create();
    }

    public final DefaultSchedulerProvider provideSchedulers() {
        ViewBindings viewBindings = (ViewBindings) this.module;
        Objects.requireNonNull(viewBindings);
        // Like the local data source, each call creates a new scheduler provider.
        return new DefaultSchedulerProvider();
    }
}
