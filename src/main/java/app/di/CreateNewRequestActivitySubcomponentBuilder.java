/*
 * Yields a new-request subcomponent for each activity passed to create, always wired to the main
 * component set at construction.
 */
package app.di;

import java.util.Objects;

public final class CreateNewRequestActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.createNewRequest.CreateNewRequestActivity> {

    public final MainComponent mainComponent;

    public CreateNewRequestActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.createNewRequest.CreateNewRequestActivity> create(com.we.teamcare.view.createNewRequest.CreateNewRequestActivity host) {
        // Throws NullPointerException for a null activity, so no subcomponent is built without
        // one.
        Objects.requireNonNull(host);
        return new CreateNewRequestActivitySubcomponent(mainComponent, host);
    }
}
