package api;

/**
 * Module object for the REST API; the instances are built by app.auth.ServiceApiProvider.
 */
public final class ApiModule {
}
