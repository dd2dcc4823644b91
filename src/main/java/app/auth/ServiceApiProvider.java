/*
 * Creates the RestApi implementation from a Retrofit instance and stores it in an
 * AuthServiceHolder, so objects that keep the holder, such as TokenAuthenticator, reach the API
 * through it. Both variants run the same steps; they differ only in the Retrofit and holder
 * providers each is wired with. The holder is written as a side effect of get, so it stays empty
 * until this provider has been called at least once.
 */
package app.auth;

import api.ApiModule;
import retrofit2.Retrofit;

import app.data.api.RestApi;
import java.util.Objects;
import javax.inject.Provider;

public final class ServiceApiProvider implements Provider {

    public final int variant;
    public final Provider retrofitProvider;
    public final Provider holderProvider;
    public final ApiModule module;

    public ServiceApiProvider(ApiModule module, Provider retrofitProvider, Provider holderProvider, int variant) {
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
        ApiModule module = this.module;
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        AuthServiceHolder holder = (AuthServiceHolder) this.holderProvider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(retrofit, "retrofit");
        Objects.requireNonNull(holder, "remoteApiHolder");

        // Retrofit builds a dynamic proxy for the interface; create throws
        // IllegalArgumentException if RestApi is not an interface.
        RestApi serviceApi = (RestApi) retrofit.create(RestApi.class);
        Objects.requireNonNull(serviceApi, "serviceApi");
        // Each call overwrites the holder's field, so the holder always points at the most
        // recently created API.
        holder.authService = serviceApi;
        return serviceApi;
    }

    public final RestApi createAlternateServiceApi() 
    {
        ApiModule module = this.module;
        Retrofit retrofit = (Retrofit) this.retrofitProvider.get();
        AuthServiceHolder holder = (AuthServiceHolder) this.holderProvider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(retrofit, "retrofit");
        Objects.requireNonNull(holder, "remoteApiHolder");

        RestApi serviceApi = (RestApi) retrofit.create(RestApi.class);
        Objects.requireNonNull(serviceApi, "serviceApi");
        holder.authService = serviceApi;
        return serviceApi;
    }
}
