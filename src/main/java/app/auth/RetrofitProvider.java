package app.auth;

import be.x;

import java.util.Objects;

import app.network.NetworkModule;

/**
 * Both variants currently build identical instances; they remain separate so each binding can
 * receive its own client, for example the pinned or the plain one.
 */
public final class RetrofitProvider implements lc.a_2 {

    public final int variant;
    public final lc.a_2 clientProvider;
    public final NetworkModule module;
    public final lc.a_2 gsonProvider;

    public RetrofitProvider(NetworkModule module, lc.a_2 clientProvider, lc.a_2 gsonProvider, int variant) {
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

    public final x buildAlternateRetrofit() {
        NetworkModule networkModule = this.module;
        jd.z_2 okHttpClient = (jd.z_2) this.clientProvider.get();
        g8.i_2 gson = (g8.i_2) this.gsonProvider.get();
        Objects.requireNonNull(networkModule);
        l2.h.y(okHttpClient, "okHttpClient");
        l2.h.y(gson, "gson");
        x.b_2 builder = new x.b_2();
        // The JSON converter uses the provided gson instance, so naming rules come from that
        // configuration.
        builder.d.add(new de.a_2(gson));
        // The base URL ends with a slash, which relative endpoint paths need in order to resolve
        // under it.
        builder.a("https://api.company.example/");
        builder.b = okHttpClient;
        // Adds a call adapter built with no scheduler and false; it is registered after the
        // converter.
        builder.e.add(new ce.f_2(null, false));
        return builder.b();
    }

    public final x buildRetrofit() {
        NetworkModule networkModule = this.module;
        jd.z_2 okHttpClient = (jd.z_2) this.clientProvider.get();
        g8.i_2 gson = (g8.i_2) this.gsonProvider.get();
        Objects.requireNonNull(networkModule);
        l2.h.y(okHttpClient, "okHttpClient");
        l2.h.y(gson, "gson");
        x.b_2 builder = new x.b_2();
        builder.d.add(new de.a_2(gson));
        builder.a("https://api.company.example/");
        builder.b = okHttpClient;
        builder.e.add(new ce.f_2(null, false));
        return builder.b();
    }
}
