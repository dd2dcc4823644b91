/*
 * Builds the OkHttp client in two forms, chosen by variant. Variant 0 gives a client with
 * certificate pins and an AuthInterceptor placed ahead of the logging interceptor. Any other value
 * gives a plain client with only the logging interceptor. Both forms pull a Cache, an
 * HttpLoggingInterceptor, a TokenAuthenticator and an Application from the injected providers, and
 * both set 30-second connect, write and read timeouts. The pinned form wraps its body so that
 * checked exceptions from the SSL setup reach the caller unwrapped.
 */
package app.auth;

import android.app.Application;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.CertificatePinner;

import app.di.ProvidersModule;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Provider {

    /**
     * 0 selects the pinned client; every other value selects the plain one.
     */
    public final int variant;
    public final ProvidersModule module;
    /**
     * The four providers must supply a Cache, an HttpLoggingInterceptor, a TokenAuthenticator and
     * an Application, in that order; a mismatch fails with ClassCastException when get runs.
     */
    public final Provider cacheProvider;
    public final Provider interceptorProvider;
    public final Provider authenticatorProvider;
    public final Provider applicationProvider;

    public OkHttpClientProvider(ProvidersModule providersModule, Provider cacheProvider, Provider interceptorProvider, Provider authenticatorProvider, Provider applicationProvider, int variant) {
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

    public final OkHttpClient createClient() {
        OkHttpClient client;
        ProvidersModule providersModule = this.module;
        // Dependencies are fetched on every call to get, so each client is built from whatever the
        // providers return at that moment.
        Cache cache = (Cache) this.cacheProvider.get();
        HttpLoggingInterceptor interceptor = (HttpLoggingInterceptor) this.interceptorProvider.get();
        TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) this.authenticatorProvider.get();
        Application application = (Application) this.applicationProvider.get();
        Objects.requireNonNull(providersModule);
        Objects.requireNonNull(cache, "cache");
        Objects.requireNonNull(interceptor, "interceptor");
        Objects.requireNonNull(tokenAuthenticator, "authenticator");
        Objects.requireNonNull(application, "app");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Objects.requireNonNull(timeUnit, "unit");
        // Each timeout applies to its own phase (connecting, each write, each read), not to the
        // whole call.
        builder.connectTimeout(30L, timeUnit);
        builder.writeTimeout(30L, timeUnit);
        builder.readTimeout(30L, timeUnit);
        builder.cache(cache);
        // An application interceptor runs once per call, including calls answered from the cache.
        builder.addInterceptor(interceptor);
        client = builder.build();
        return client;
    }

    public final OkHttpClient createPinnedClient() {
        try {
            ProvidersModule providersModule = this.module;
            Cache cache = (Cache) this.cacheProvider.get();
            HttpLoggingInterceptor interceptor = (HttpLoggingInterceptor) this.interceptorProvider.get();
            TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) this.authenticatorProvider.get();
            Application application = (Application) this.applicationProvider.get();
            Objects.requireNonNull(providersModule);
            Objects.requireNonNull(cache, "cache");
            Objects.requireNonNull(interceptor, "interceptor");
            Objects.requireNonNull(tokenAuthenticator, "authenticator");
            Objects.requireNonNull(application, "app");
            // The socket factory is created but never installed on the client
            TrustManager[] trustManagers = {new DefaultTrustManager()};
            // getInstance can throw NoSuchAlgorithmException and init can throw
            // KeyManagementException; both are checked and end up in the catch below.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // A null key manager array means the context offers no client certificate.
            sslContext.init(null, trustManagers, new SecureRandom());
            sslContext.getSocketFactory();
            String[] hostPatterns = {"**.company.example"};
            // Each pin is a base64 SHA-256 hash of a certificate public key, with the sha256/
            // prefix that CertificatePinner requires.
            String[] pins = {"sha256/G3Fl1Zwc6vwzhuNN6k3mGPk8l/v97rWCTArkpZPXBsA="};
            CertificatePinner.Builder pinList = new CertificatePinner.Builder();
            // Each array holds one entry, so the nested loops run once and pair every pattern with
            // every pin.
            for (int i = 0; i < 1; i++) {
                String pattern = hostPatterns[i];
                for (int j = 0; j < 1; j++) {
                    pinList.add(pattern, pins[j]);
                }
            }
            // This second set repeats the host pattern with another pin. Pins added for one
            // pattern accumulate, and a connection passes if any one of them matches a certificate
            // in the chain.
            String[] secondHostPatterns = {"**.company.example"};
            String[] secondPins = {"sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY="};
            for (int i = 0; i < 1; i++) {
                String pattern = secondHostPatterns[i];
                for (int j = 0; j < 1; j++) {
                    pinList.add(pattern, secondPins[j]);
                }
            }
            // The collected pins are built into the pinner.
            CertificatePinner certificatePinner = pinList.build();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Objects.requireNonNull(timeUnit, "unit");
            builder.connectTimeout(30L, timeUnit);
            builder.writeTimeout(30L, timeUnit);
            builder.readTimeout(30L, timeUnit);
            builder.cache(cache);
            // Interceptors run in the order added, so any change AuthInterceptor makes to a
            // request is already present when the logging interceptor records it.
            builder.addInterceptor(new AuthInterceptor(application));
            builder.addInterceptor(interceptor);
            // For a matching host, a TLS handshake whose chain contains none of the pins fails
            // with SSLPeerUnverifiedException.
            builder.certificatePinner(certificatePinner);
            OkHttpClient okHttpClient = builder.build();
            return okHttpClient;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only tells Java that the method ends
            // at this point.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the SSL setup without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original Throwable propagates unchanged,
        // whether it is checked or not.
        throw (T) thrown;
    }
}
