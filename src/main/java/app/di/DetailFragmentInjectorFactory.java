/*
 * Wraps a non-null SurveysFragment in a new DetailFragmentSubcomponent tied to this factory's
 * MainComponent, making one per create call.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import surveys.SurveysFragment;

/**
 * FragmentInjector class of SurveysFragment
 */
public final class DetailFragmentInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object fragment) {
        // A null argument throws NullPointerException here, and another type throws
        // ClassCastException at the cast.
        Objects.requireNonNull(fragment);
        return new DetailFragmentSubcomponent(component, (SurveysFragment) fragment);
    }

    public DetailFragmentInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
