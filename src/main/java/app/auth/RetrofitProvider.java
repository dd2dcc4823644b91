/*
 * Builds a Retrofit instance with Gson conversion and an RxJava 2 call adapter, using an
 * OkHttpClient and a Gson taken from the injected providers. Variant 0 and every other value run
 * the same steps. Any difference between the results comes only from the client and Gson providers
 * each instance is given.
 */
package app.auth;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.Objects;

import app.network.NetworkModule;
import com.google.gson.Gson;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider {

    public final int variant;
    public final Provider clientProvider;
    public final NetworkModule module;
    public final Provider gsonProvider;

    public RetrofitProvider(NetworkModule module, Provider clientProvider, Provider gsonProvider, int variant) {
        this.variant = variant;
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                return buildRetrofit();
            default:
                return buildAlternateRetrofit();
        }
    }

    public final Retrofit buildAlternateRetrofit() {
        NetworkModule networkModule = this.module;
        OkHttpClient okHttpClient = (OkHttpClient) this.clientProvider.get();
        Gson gson = (Gson) this.gsonProvider.get();
        Objects.requireNonNull(networkModule);
        Objects.requireNonNull(okHttpClient, "okHttpClient");
        Objects.requireNonNull(gson, "gson");
        Retrofit.Builder builder = new Retrofit.Builder();
        // As the only converter, Gson is asked to handle every request body and response type.
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // The base URL ends with a slash, which relative endpoint paths need in order to resolve
        // under it. The system property teamcare.baseUrl points runs at another server.
        builder.baseUrl(System.getProperty("teamcare.baseUrl", "https://api.company.example/"));
        // Every request goes through this client, so its timeouts, cache and interceptors apply to
        // all endpoints.
        builder.client(okHttpClient);
        // Adds a call adapter with no scheduler that calls synchronously; it is registered after
        // the converter.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // build throws IllegalStateException when no base URL is set; one is always set here,
        // because getProperty falls back to the default.
        return builder.build();
    }

    public final Retrofit buildRetrofit() {
        NetworkModule networkModule = this.module;
        OkHttpClient okHttpClient = (OkHttpClient) this.clientProvider.get();
        Gson gson = (Gson) this.gsonProvider.get();
        Objects.requireNonNull(networkModule);
        Objects.requireNonNull(okHttpClient, "okHttpClient");
        Objects.requireNonNull(gson, "gson");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // The system property is read on each call, so a value set before get runs applies to the
        // instance built by that call.
        builder.baseUrl(System.getProperty("teamcare.baseUrl", "https://api.company.example/"));
        builder.client(okHttpClient);
        // With no scheduler given, the returned Observables run the HTTP call on whichever thread
        // subscribes.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }
}
