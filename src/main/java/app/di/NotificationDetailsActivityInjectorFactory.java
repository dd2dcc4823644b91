/*
 * Builds a new NotificationDetailsActivitySubcomponent for each NotificationDetailsActivity given
 * to create, passing along this factory's MainComponent.
 */
package app.di;

import com.we.teamcare.view.notificationDetails.NotificationDetailsActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ActivityInjector class of NotificationDetailsActivity
 */
public final class NotificationDetailsActivityInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object activity) {
        // A null activity throws NullPointerException, and an object of the wrong class throws
        // ClassCastException at the cast.
        Objects.requireNonNull(activity);
        return new NotificationDetailsActivitySubcomponent(component, (NotificationDetailsActivity) activity);
    }

    public NotificationDetailsActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
