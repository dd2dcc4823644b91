/*
 * Creates a network selection subcomponent for each activity passed to create, always tied to the
 * main component held since construction.
 */
package app.di;

import java.util.Objects;

public final class SelectNetworkActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.selectNetwork.SelectNetworkActivity> {

    public final MainComponent mainComponent;

    public SelectNetworkActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.selectNetwork.SelectNetworkActivity> create(com.we.teamcare.view.selectNetwork.SelectNetworkActivity host) {
        // A null activity throws NullPointerException, so no subcomponent is built for it.
        Objects.requireNonNull(host);
        return new SelectNetworkActivitySubcomponent(mainComponent, host);
    }
}
