package app.data;

/**
 * Module object for the session store and the data sources; the instances are built by the
 * providers in app.auth.
 */
public final class RepositoryModule {
}
