package app.network;

/**
 * Module object for Gson and Retrofit; the instances are built by app.auth.RepositoryProvider and
 * app.auth.RetrofitProvider.
 */
public final class NetworkModule {
}
