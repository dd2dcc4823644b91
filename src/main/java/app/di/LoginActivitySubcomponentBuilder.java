/*
 * Builds a login subcomponent for each activity passed to create, tied to the main component fixed
 * at construction.
 */
package app.di;

import java.util.Objects;

public final class LoginActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.login.LoginActivity> {

    public final MainComponent mainComponent;

    public LoginActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.login.LoginActivity> create(com.we.teamcare.view.login.LoginActivity host) {
        // Throws NullPointerException on a null activity, so no subcomponent results.
        Objects.requireNonNull(host);
        return new LoginActivitySubcomponent(mainComponent, host);
    }
}
