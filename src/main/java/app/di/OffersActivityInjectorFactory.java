/*
 * Returns a new OffersActivitySubcomponent for every OffersActivity passed to create, each tied to
 * this factory's component.
 */
package app.di;

import com.we.teamcare.view.offers.OffersActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ActivityInjector class of OffersActivity
 */
public final class OffersActivityInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object activity) {
        // A null activity throws NullPointerException, and a non-OffersActivity object throws
        // ClassCastException at the cast.
        Objects.requireNonNull(activity);
        return new OffersActivitySubcomponent(component, (OffersActivity) activity);
    }

    public OffersActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
