package app.ui;

/**
 * Module object for the secure preferences and the schedulers; the instances are built by
 * app.auth.PreferencesProvider and app.auth.RepositoryProvider.
 */
public final class ViewBindings {
}
