/*
 * Turns an activity object into a new CreateRequestStep2ActivitySubcomponent that shares this
 * factory's MainComponent, building a separate subcomponent on every create call.
 */
package app.di;

import com.we.teamcare.view.createNewRequest.CreateRequestStep2Activity;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ActivityInjector class of CreateRequestStep2Activity
 */
public final class CreateRequestStep2ActivityInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object activity) {
        // A null argument stops here with NullPointerException, and a non-null object of another
        // type fails at the cast with ClassCastException.
        Objects.requireNonNull(activity);
        return new CreateRequestStep2ActivitySubcomponent(component, (CreateRequestStep2Activity) activity);
    }

    public CreateRequestStep2ActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
