/*
 * Returns an HTTP logging interceptor for variant 0, or a new empty AuthServiceHolder for any
 * other variant, checking only that the module is present. ServiceApiProvider later assigns the
 * created RestApi to that holder.
 */
package app.auth;

import java.util.Objects;

import app.di.ProvidersModule;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorProvider implements Provider {

    public final int variant;
    public final ProvidersModule module;

    public InterceptorProvider(ProvidersModule providersModule, int variant) {
        this.variant = variant;
        this.module = providersModule;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                return provideLoggingInterceptor();
            default:
                return provideApiHolder();
        }
    }

    /**
     * Each call returns a new holder, so whether the authenticator and the API provider share one
     * depends on how this provider is scoped.
     */
    public final AuthServiceHolder provideApiHolder() {
        Objects.requireNonNull(this.module);
        return new AuthServiceHolder();
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        Objects.requireNonNull(this.module);
        // Logger.DEFAULT writes each line to OkHttp's platform log.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        // Logs headers and bodies of every call.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
}
