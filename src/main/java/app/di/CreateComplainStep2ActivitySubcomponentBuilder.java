/*
 * Creates one second-step subcomponent per activity given to create, each sharing the main
 * component captured at construction.
 */
package app.di;

import java.util.Objects;

public final class CreateComplainStep2ActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.complains.creatcomplainstep2.CreateComplainStep2Activity> {

    public final MainComponent mainComponent;

    public CreateComplainStep2ActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.complains.creatcomplainstep2.CreateComplainStep2Activity> create(com.we.teamcare.view.complains.creatcomplainstep2.CreateComplainStep2Activity host) {
        // A null activity triggers NullPointerException here, before any subcomponent is
        // allocated, so callers must pass the live activity.
        Objects.requireNonNull(host);
        return new CreateComplainStep2ActivitySubcomponent(mainComponent, host);
    }
}
