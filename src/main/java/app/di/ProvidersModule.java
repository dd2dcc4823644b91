package app.di;

/**
 * Module object for the HTTP layer (cache, interceptors, clients); the instances are built by the
 * providers in app.auth.
 */
public final class ProvidersModule {
}
