package app.auth;

import java.util.Objects;

import app.di.ProvidersModule;
import app.network.NetworkModule;

/**
 * Variant 0 gives the logging interceptor, any other value a new holder for the auth service.
 */
public final class InterceptorProvider implements lc.a_2 {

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

    public final AuthServiceHolder provideApiHolder() {
        Objects.requireNonNull(this.module);
        return new AuthServiceHolder();
    }

    public final wd.b_2 provideLoggingInterceptor() {
        Objects.requireNonNull(this.module);
        wd.b_2 interceptor = new wd.b_2(new NetworkModule());
        // Sets the interceptor's level field to 4.
        interceptor.b = 4;
        return interceptor;
    }
}
