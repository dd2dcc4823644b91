/*
 * Maps each activity passed to create onto a new OfferDetailsActivitySubcomponent that uses this
 * factory's component.
 */
package app.di;

import com.we.teamcare.view.offerdetails.OfferDetailsActivity;
import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * ActivityInjector class of OfferDetailsActivity
 */
public final class OfferDetailsActivityInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object activity) {
        // A null argument is rejected with NullPointerException, and a wrongly typed one fails the
        // cast with ClassCastException.
        Objects.requireNonNull(activity);
        return new OfferDetailsActivitySubcomponent(component, (OfferDetailsActivity) activity);
    }

    public OfferDetailsActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
