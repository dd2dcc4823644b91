package app.auth;

import app.data.RepositoryModule;
import app.network.NetworkModule;
import app.repository.LocalDataSource;
import app.ui.ViewBindings;
import app.viewmodel.AppSchedulerProvider;
import g8.t_2;
import g8.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

/**
 * The module's type depends on the variant: a RepositoryModule for 0, a NetworkModule for 1, and a
 * ViewBindings otherwise.
 */
public final class RepositoryProvider implements lc.a_2 {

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
        return new LocalDataSource();
    }

    /**
     * Builds the JSON converter with its defaults spelled out: identity field naming, no custom
     * adapters and no registered instance creators.
     */
    public final g8.i_2 provideGson() {
        NetworkModule networkModule = (NetworkModule) this.module;
        Objects.requireNonNull(networkModule);
        i8.f_2 excluder = i8.f_2.u;
        t_2 longPolicy = t_2.DEFAULT;
        g8.b_2 namingPolicy = g8.b_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<w_2> factories = new ArrayList<>();
        ArrayList<w_2> hierarchyFactories = new ArrayList<>();
        // Capacity leaves room for three more factories on top of the user and hierarchy lists.
        ArrayList<w_2> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        allFactories.addAll(factories);
        // User factories are reversed so that the one registered last takes precedence; hierarchy
        // factories go after them, also reversed. Both lists are empty here, so the result is
        // empty as well.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        return new g8.i_2(excluder, namingPolicy, instanceCreators, false, false, false, true, false, false, false, longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
    }

    public final AppSchedulerProvider provideSchedulers() {
        ViewBindings viewBindings = (ViewBindings) this.module;
        Objects.requireNonNull(viewBindings);
        return new AppSchedulerProvider();
    }
}
