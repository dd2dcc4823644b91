/*
 * Creates the injector for a BenefitsActivity. create checks the argument, casts it and passes it
 * with the shared MainComponent to a new BenefitsSubcomponent; the placeholder given to the
 * constructor is not kept.
 */
package app.di;

import com.we.teamcare.view.benefits.BenefitsActivity;

import core.Placeholder;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final  class BenefitsBuilderFactory implements AndroidInjector.Factory {
    public final MainComponent component;

    public BenefitsBuilderFactory(MainComponent component, Placeholder placeholder) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object activity) {
        // A null argument fails here with NullPointerException, and an object of another type
        // fails on the cast below with ClassCastException.
        Objects.requireNonNull(activity);
        return new BenefitsSubcomponent(component, (BenefitsActivity) activity, null);
    }
}
