package app.auth;

import android.app.Application;
import android.content.SharedPreferences;

import app.data.RepositoryModule;
import app.repository.AuthPrefs;
import app.ui.ViewBindings;

import java.util.Objects;

/**
 * Variant 0 yields AuthPrefs; any other value yields the encrypted preferences, and module must
 * then be a ViewBindings.
 */
public final class PreferencesProvider implements lc.a_2 {

    public final int variant;
    public final lc.a_2 dependencyProvider;
    public final Object module;

    public PreferencesProvider(Object module, lc.a_2 dependencyProvider, int variant) {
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
        l2.h.y(sharedPref, "sharedPref");
        return new AuthPrefs(sharedPref);
    }

    public final a9.a_2 provideSecurePrefs() {
        ViewBindings viewBindings = (ViewBindings) this.module;
        lc.a_2 provider = this.dependencyProvider;
        Application application = (Application) provider.get();
        Objects.requireNonNull(viewBindings);
        l2.h.y(application, "application");
        // The second argument is the password and the third the preferences file name; changing
        // either makes data that was already stored unreadable.
        return new a9.a_2(application, "PREFS_PASSWORD_PLACEHOLDER", "medical_prefs");
    }
}
