/*
 * Creates a splash subcomponent for each activity passed to create, bound to the main component
 * fixed at construction.
 */
package app.di;

import java.util.Objects;

public final class SplashActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.splash.SplashActivity> {

    public final MainComponent mainComponent;

    public SplashActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.splash.SplashActivity> create(com.we.teamcare.view.splash.SplashActivity host) {
        // A null activity fails here with NullPointerException, before any subcomponent exists.
        Objects.requireNonNull(host);
        return new SplashActivitySubcomponent(mainComponent, host);
    }
}
