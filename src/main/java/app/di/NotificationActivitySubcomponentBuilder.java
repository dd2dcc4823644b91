/*
 * Creates a notification subcomponent for each activity given to create, using the main component
 * stored at construction.
 */
package app.di;

import java.util.Objects;

public final class NotificationActivitySubcomponentBuilder implements dagger.android.AndroidInjector.Factory<com.we.teamcare.view.notification.NotificationActivity> {

    public final MainComponent mainComponent;

    public NotificationActivitySubcomponentBuilder(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public dagger.android.AndroidInjector<com.we.teamcare.view.notification.NotificationActivity> create(com.we.teamcare.view.notification.NotificationActivity host) {
        // A null activity is rejected with NullPointerException before construction, so no
        // subcomponent is made for it.
        Objects.requireNonNull(host);
        return new NotificationActivitySubcomponent(mainComponent, host);
    }
}
