/*
 * Builds a complaints list subcomponent for each activity passed to create, always tied to the
 * main component given at construction.
 */
package app.di;

import java.util.Objects;

public final class ComplainsActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.complains.allcomplains.ComplainsActivity> {

    public final MainComponent mainComponent;

    public ComplainsActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.complains.allcomplains.ComplainsActivity> create(com.we.teamcare.view.complains.allcomplains.ComplainsActivity host) {
        // A null activity throws NullPointerException here, so no subcomponent is ever built
        // without a host.
        Objects.requireNonNull(host);
        return new ComplainsActivitySubcomponent(mainComponent, host);
    }
}
