/*
 * Builds a new DetailsOfRequestActivitySubcomponent for each activity passed to create, giving it
 * this factory's MainComponent.
 */
package app.di;

import com.we.teamcare.view.detailsOfRequest.DetailsOfRequestActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ActivityInjector class of DetailsOfRequestActivity
 */
public final class DetailsOfRequestActivityInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object activity) {
        // Rejects null with NullPointerException, and the cast then throws ClassCastException if
        // the object is not a DetailsOfRequestActivity.
        Objects.requireNonNull(activity);
        return new DetailsOfRequestActivitySubcomponent(component, (DetailsOfRequestActivity) activity);
    }

    public DetailsOfRequestActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
