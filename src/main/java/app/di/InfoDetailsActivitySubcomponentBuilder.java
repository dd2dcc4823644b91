/*
 * Creates an info details subcomponent for each activity given to create, using the main component
 * held since construction.
 */
package app.di;

import java.util.Objects;

public final class InfoDetailsActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.infodetails.InfoDetailsActivity> {

    public final MainComponent mainComponent;

    public InfoDetailsActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.infodetails.InfoDetailsActivity> create(com.we.teamcare.view.infodetails.InfoDetailsActivity host) {
        // Rejects a null activity with NullPointerException before the subcomponent is
        // constructed.
        Objects.requireNonNull(host);
        return new InfoDetailsActivitySubcomponent(mainComponent, host);
    }
}
