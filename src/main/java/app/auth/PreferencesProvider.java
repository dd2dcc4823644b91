/*
 * Provides either the app's AuthPrefs wrapper (variant 0) or an encrypted SecurePreferences store
 * (any other variant). The module and the dependency are untyped, so the wiring must match the
 * variant. Variant 0 needs a RepositoryModule and a SharedPreferences provider; any other variant
 * needs a ViewBindings instance and an Application provider. A mismatch fails with
 * ClassCastException when get runs.
 */
package app.auth;

import android.app.Application;
import android.content.SharedPreferences;

import app.data.RepositoryModule;
import app.repository.AuthPrefs;
import app.ui.ViewBindings;
import com.securepreferences.SecurePreferences;

import java.util.Objects;
import javax.inject.Provider;

public final class PreferencesProvider implements Provider {

    public final int variant;
    public final Provider dependencyProvider;
    public final Object module;

    public PreferencesProvider(Object module, Provider dependencyProvider, int variant) {
        this.variant = variant;
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                return provideAuthPrefs();
            default:
                return provideSecurePrefs();
        }
    }

    public final AuthPrefs provideAuthPrefs() {
        RepositoryModule repositoryModule = (RepositoryModule) this.module;
        SharedPreferences sharedPref = (SharedPreferences) this.dependencyProvider.get();
        Objects.requireNonNull(repositoryModule);
        Objects.requireNonNull(sharedPref, "sharedPref");
        // Each call wraps the shared preferences in a new AuthPrefs.
        return new AuthPrefs(sharedPref);
    }

    public final SecurePreferences provideSecurePrefs() {
        ViewBindings viewBindings = (ViewBindings) this.module;
        Provider provider = this.dependencyProvider;
        Application application = (Application) provider.get();
        Objects.requireNonNull(viewBindings);
        Objects.requireNonNull(application, "application");
        // The second argument is the password SecurePreferences derives its key from, and the
        // third names the underlying preferences file. Values stored under one password cannot be
        // decrypted with another, and a different name opens a different file.
        return new SecurePreferences(application, "PREFS_PASSWORD_PLACEHOLDER", "medical_prefs");
    }
}
