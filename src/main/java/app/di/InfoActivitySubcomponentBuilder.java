/*
 * Creates an info subcomponent for each activity passed to create, bound to the main component
 * supplied at construction.
 */
package app.di;

import java.util.Objects;

public final class InfoActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.info.InfoActivity> {

    public final MainComponent mainComponent;

    public InfoActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.info.InfoActivity> create(com.we.teamcare.view.info.InfoActivity host) {
        // A null activity stops here with NullPointerException, and no subcomponent is made for
        // it.
        Objects.requireNonNull(host);
        return new InfoActivitySubcomponent(mainComponent, host);
    }
}
