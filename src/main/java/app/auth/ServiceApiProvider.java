package app.auth;

import be.x;

import app.data.api.RestApi;
import java.util.Objects;

/**
 * Creates the REST API from the given Retrofit instance and records it in the shared holder; both
 * variants do the same thing and differ only in how they are wired.
 */
public final class ServiceApiProvider implements lc.a_2 {

    public final int variant;
    public final lc.a_2 retrofitProvider;
    public final lc.a_2 holderProvider;
    public final l2.h module;

    public ServiceApiProvider(l2.h module, lc.a_2 retrofitProvider, lc.a_2 holderProvider, int variant) {
        this.variant = variant;
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                return createServiceApi();
            default:
                return createAlternateServiceApi();
        }
    }

    public final RestApi createServiceApi() 
    {
        l2.h module = this.module;
        x retrofit = (x) this.retrofitProvider.get();
        AuthServiceHolder holder = (AuthServiceHolder) this.holderProvider.get();
        Objects.requireNonNull(module);
        l2.h.y(retrofit, "retrofit");
        l2.h.y(holder, "remoteApiHolder");

        // The interface is created anew on each call, and each call replaces whichever API the
        // holder stored before.
        RestApi serviceApi = (RestApi) retrofit.b(RestApi.class);
        l2.h.x(serviceApi, "serviceApi");
        // The holder keeps the most recently created API; the token authenticator gets the same
        // holder type from its own provider.
        holder.authService = serviceApi;
        return serviceApi;
    }

    public final RestApi createAlternateServiceApi() 
    {
        l2.h module = this.module;
        x retrofit = (x) this.retrofitProvider.get();
        AuthServiceHolder holder = (AuthServiceHolder) this.holderProvider.get();
        Objects.requireNonNull(module);
        l2.h.y(retrofit, "retrofit");
        l2.h.y(holder, "remoteApiHolder");

        RestApi serviceApi = (RestApi) retrofit.b(RestApi.class);
        // Checks the created API for null before it is stored.
        l2.h.x(serviceApi, "serviceApi");
        holder.authService = serviceApi;
        return serviceApi;
    }
}
