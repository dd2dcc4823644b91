/*
 * Creates a complaint details subcomponent for each activity handed to create, using the main
 * component fixed at construction.
 */
package app.di;

import java.util.Objects;

public final class ComplainsDetailsActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.complains.complaindetails.ComplainsDetailsActivity> {

    public final MainComponent mainComponent;

    public ComplainsDetailsActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.complains.complaindetails.ComplainsDetailsActivity> create(com.we.teamcare.view.complains.complaindetails.ComplainsDetailsActivity host) {
        // Rejects a null activity with NullPointerException before the subcomponent is
        // constructed, even though the subcomponent does not keep the activity.
        Objects.requireNonNull(host);
        return new ComplainsDetailsActivitySubcomponent(mainComponent, host);
    }
}
