/*
 * Wraps each non-null SurveyQuestionFragment in a new OfferItemSubcomponent that shares this
 * factory's MainComponent.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import survey.SurveyQuestionFragment;

/**
 * FragmentInjector class of SurveyQuestionFragment
 */
public final class OfferItemInjectorFactory implements AndroidInjector.Factory {
    public final MainComponent component;
    @Override
    public AndroidInjector create(Object fragment) {
        // Null throws NullPointerException here, and any other type throws ClassCastException when
        // the cast below runs.
        Objects.requireNonNull(fragment);
        return new OfferItemSubcomponent(component, (SurveyQuestionFragment) fragment);
    }

    public OfferItemInjectorFactory(MainComponent component) {
        this.component = component;
    }
}
