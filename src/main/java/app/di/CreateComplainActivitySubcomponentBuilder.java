/*
 * Turns each create-complaint activity passed to create into its own subcomponent, bound to the
 * main component held here.
 */
package app.di;

import java.util.Objects;

public final class CreateComplainActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.complains.createcomplain.CreateComplainActivity> {

    public final MainComponent mainComponent;

    public CreateComplainActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.complains.createcomplain.CreateComplainActivity> create(com.we.teamcare.view.complains.createcomplain.CreateComplainActivity host) {
        // Fails fast with NullPointerException on a null activity; no subcomponent is created in
        // that case.
        Objects.requireNonNull(host);
        return new CreateComplainActivitySubcomponent(mainComponent, host);
    }
}
