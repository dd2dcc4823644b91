/*
 * Creates a settings subcomponent for each activity handed to create, linked to the main component
 * captured at construction.
 */
package app.di;

import java.util.Objects;

public final class SettingsActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.settings.SettingsActivity> {

    public final MainComponent mainComponent;

    public SettingsActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.settings.SettingsActivity> create(com.we.teamcare.view.settings.SettingsActivity host) {
        // Throws NullPointerException on a null activity, before any subcomponent is constructed.
        Objects.requireNonNull(host);
        return new SettingsActivitySubcomponent(mainComponent, host);
    }
}
