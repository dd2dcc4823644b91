package app.auth;

import android.app.Application;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import app.di.ProvidersModule;

/**
 * Provider whose get() builds a new client on every call; variant 0 yields the pinned client with
 * the auth header interceptor, any other value the plain client.
 */
public final class OkHttpClientProvider implements lc.a_2 {

    public final int variant;
    public final ProvidersModule module;
    public final lc.a_2 cacheProvider;
    public final lc.a_2 interceptorProvider;
    public final lc.a_2 authenticatorProvider;
    public final lc.a_2 applicationProvider;

    public OkHttpClientProvider(ProvidersModule providersModule, lc.a_2 cacheProvider, lc.a_2 interceptorProvider, lc.a_2 authenticatorProvider, lc.a_2 applicationProvider, int variant) {
        this.variant = variant;
        this.module = providersModule;
        this.cacheProvider = cacheProvider;
        this.interceptorProvider = interceptorProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                return createPinnedClient();
            default:
                return createClient();
        }
    }

    /**
     * Plain client: 30 second timeouts, the shared cache and the logging interceptor. The
     * authenticator is fetched and null-checked but not attached.
     */
    public final jd.z_2 createClient() {
        jd.z_2 client;
        ProvidersModule providersModule = this.module;
        jd.c_2 cache = (jd.c_2) this.cacheProvider.get();
        wd.b_2 interceptor = (wd.b_2) this.interceptorProvider.get();
        TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) this.authenticatorProvider.get();
        Application application = (Application) this.applicationProvider.get();
        Objects.requireNonNull(providersModule);
        // Each dependency is checked for null before use, so a missing binding fails here, under
        // the given name.
        l2.h.y(cache, "cache");
        l2.h.y(interceptor, "interceptor");
        l2.h.y(tokenAuthenticator, "authenticator");
        l2.h.y(application, "app");
        jd.z_2.a_2 builder = new jd.z_2.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        l2.h.y(timeUnit, "unit");
        // All three timeout fields get the same 30 second value, passed through the builder's
        // duration check.
        builder.s = kd.c_2.b("timeout", 30L, timeUnit);
        builder.u = kd.c_2.b("timeout", 30L, timeUnit);
        builder.t = kd.c_2.b("timeout", 30L, timeUnit);
        builder.k = cache;
        builder.c.add(interceptor);
        client = new jd.z_2(builder);
        return client;
    }

    /**
     * Pinned client: same timeouts and cache as the plain client, plus a certificate pinner and an
     * auth interceptor placed before the logging one.
     */
    public final jd.z_2 createPinnedClient() {
        try {
            ProvidersModule providersModule = this.module;
            jd.c_2 cache = (jd.c_2) this.cacheProvider.get();
            wd.b_2 interceptor = (wd.b_2) this.interceptorProvider.get();
            TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) this.authenticatorProvider.get();
            Application application = (Application) this.applicationProvider.get();
            Objects.requireNonNull(providersModule);
            l2.h.y(cache, "cache");
            l2.h.y(interceptor, "interceptor");
            l2.h.y(tokenAuthenticator, "authenticator");
            l2.h.y(application, "app");
            // The socket factory is created but never installed on the client
            TrustManager[] trustManagers = {new AppTrustManager()};
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            sslContext.getSocketFactory();
            // Both pin entries use the same host pattern, so the pinner ends up with two pins for
            // it, one from each block.
            String[] hostPatterns = {"**.company.example"};
            String[] pins = {"sha256/G3Fl1Zwc6vwzhuNN6k3mGPk8l/v97rWCTArkpZPXBsA="};
            ArrayList pinList = new ArrayList();
            // The loop bounds of 1 match the single-element arrays; adding patterns or pins means
            // raising these bounds too.
            for (int i = 0; i < 1; i++) {
                String pattern = hostPatterns[i];
                for (int j = 0; j < 1; j++) {
                    pinList.add(new jd.g_2.b_2(pattern, pins[j]));
                }
            }
            String[] secondHostPatterns = {"**.company.example"};
            String[] secondPins = {"sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY="};
            for (int i = 0; i < 1; i++) {
                String pattern = secondHostPatterns[i];
                for (int j = 0; j < 1; j++) {
                    pinList.add(new jd.g_2.b_2(pattern, secondPins[j]));
                }
            }
            // The collected pin list is handed to the pinner's constructor as its pin set.
            jd.g_2 certificatePinner = new jd.g_2(nc.g_2.Y(pinList), null, 2);
            jd.z_2.a_2 builder = new jd.z_2.a_2();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            l2.h.y(timeUnit, "unit");
            builder.s = kd.c_2.b("timeout", 30L, timeUnit);
            builder.u = kd.c_2.b("timeout", 30L, timeUnit);
            builder.t = kd.c_2.b("timeout", 30L, timeUnit);
            builder.k = cache;
            // Interceptors run in the order they are added, so the auth interceptor sees each
            // request before the logging interceptor does.
            builder.c.add(new AuthInterceptor(application));
            builder.c.add(interceptor);
            l2.h.h(certificatePinner, builder.r);
            builder.r = certificatePinner;
            jd.z_2 okHttpClient = new jd.z_2(builder);
            return okHttpClient;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the SSL setup without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
