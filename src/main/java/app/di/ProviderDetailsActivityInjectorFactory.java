/*
 * Turns each ProviderDetailsActivity passed to create into a new ProviderDetailsSubcomponent that
 * shares this factory's MainComponent.
 */
package app.di;

import com.we.teamcare.view.providerdetails.ProviderDetailsActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ActivityInjector class of ProviderDetailsActivity
 */
public final class ProviderDetailsActivityInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object activity) {
        // Null fails here with NullPointerException, and a different type fails at the cast with
        // ClassCastException.
        Objects.requireNonNull(activity);
        return new ProviderDetailsSubcomponent(component, (ProviderDetailsActivity) activity);
    }

    public ProviderDetailsActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
